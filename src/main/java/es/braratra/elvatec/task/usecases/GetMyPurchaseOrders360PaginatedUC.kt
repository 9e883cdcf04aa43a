/*
 * Fetches a store's 360 order list in a single request and reports the orders as date-sorted
 * Order360BO values. RequestValues adds no fields, so the call depends only on the store id. In
 * onSuccess, a body with orders is mapped through Order360Mapper and sorted, and a body without
 * orders becomes an empty list. A null body is the only case reported through onError.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.bo.Order360BO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.comparator.MyPurchaseItemDateComparator
import es.braratra.elvatec.data.dto.`object`.Orders360DTO
import es.braratra.elvatec.data.mapper.Order360Mapper
import es.braratra.elvatec.data.ws.OrderWs
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase

import java.util.Collections

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Response

class GetMyPurchaseOrders360PaginatedUC @Inject constructor() : UltimateUseCaseWS<GetMyPurchaseOrders360PaginatedUC.RequestValues, GetMyPurchaseOrders360PaginatedUC.ResponseValue, Orders360DTO>() {

    @Inject
    lateinit var orderWs: OrderWs

    public override fun createCall(requestValues: RequestValues): Call<Orders360DTO> {
        return orderWs.getOrderList360(requestValues.storeId)
    }

    public override fun onSuccess(requestValues: RequestValues, response: Response<Orders360DTO>, callback: UseCaseCallback<ResponseValue>) {
        val dto = response.body()
        if (dto != null) {
            if (dto.orders.isNotEmpty()) {
                // orEmpty turns a null orders list from the mapper into an empty one, so the sort
                // and the callback always get a list.
                val serverOrders = Order360Mapper.dtoToBo(dto).orders.orEmpty()
                Collections.sort(serverOrders, PURCHASE_COMPARATOR)
                callback.onSuccess(ResponseValue(serverOrders))
            } else {
                // An empty order list is still a success, which the UI can treat differently from
                // the error branch below.
                val serverOrders = ArrayList<Order360BO>()
                callback.onSuccess(ResponseValue(serverOrders))
            }

        } else {
            // A missing body reports an error with a default UseCaseErrorBO, carrying no details
            // from the response.
            callback.onError(UseCaseErrorBO())
        }
    }

    class RequestValues : UseCase.RequestValues()

    class ResponseValue internal constructor(val serverOrders: List<Order360BO>) : UseCase.ResponseValue

    companion object {
        private val PURCHASE_COMPARATOR = MyPurchaseItemDateComparator()
    }
}
