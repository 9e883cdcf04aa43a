/*
 * Fetches the order RMA list for the request's store through OrderWs and maps it to business
 * objects. createCall only builds the Retrofit call, and onSuccess receives its response and
 * reports to the caller's callback either the mapped list or an error.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.bo.OrderRmaBO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.dto.`object`.OrderRmaListDTO
import es.braratra.elvatec.data.mapper.OrderRmaMapper
import es.braratra.elvatec.data.ws.OrderWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

class GetMyPurchaseRmasUC @Inject constructor() : UltimateUseCaseWS<GetMyPurchaseRmasUC.RequestValues,
        GetMyPurchaseRmasUC.ResponseValue, OrderRmaListDTO>() {

    @Inject
    lateinit var orderWs: OrderWs

    companion object {
        /**
         * Sent as the status filter so RMAs are not narrowed by status.
         */
        private const val STATUS = "ALL"
    }

    class ResponseValue(val orderRmas: List<OrderRmaBO>) : UseCase.ResponseValue
    /**
     * Adds no fields of its own, so the only input is the storeId inherited from
     * UseCase.RequestValues.
     */
    class RequestValues : UseCase.RequestValues()

    override fun createCall(requestValues: RequestValues): Call<OrderRmaListDTO> {
        return orderWs.getOrderRmaList(requestValues.storeId, STATUS)
    }

    override fun onSuccess(requestValues: RequestValues, response: Response<OrderRmaListDTO>, callback: UseCase.UseCaseCallback<ResponseValue>) {
        // A null body and a null orderRmas list both go to onError with a default UseCaseErrorBO,
        // while an empty list still succeeds with no items.
        response.body()?.orderRmas?.let {
            callback.onSuccess(ResponseValue(OrderRmaMapper.listDtoToBo(it)))
        } ?: run {
            callback.onError(UseCaseErrorBO())
        }
    }
}
