/*
 * Requests an order's detail for a store and hands the result to the callback as a shop cart
 * business object. createCall records the request values and issues the order-detail call with its
 * last argument set to false. onSuccess maps the response body straight to the business object.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.dto.`object`.OrderDTO
import es.braratra.elvatec.data.dto.`object`.ShopCartDTO
import es.braratra.elvatec.data.mapper.ShopCartMapper
import es.braratra.elvatec.data.ws.OrderWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Response

class GetWsTeenPayCompleteOrderUC @Inject constructor() : UltimateUseCaseWS<GetWsTeenPayCompleteOrderUC.RequestValues,
        GetWsTeenPayCompleteOrderUC.ResponseValue, ShopCartDTO>() {

    @Inject lateinit var orderWs: OrderWs
    private lateinit var requestValues: RequestValues

    override fun createCall(requestValues: RequestValues): Call<OrderDTO> {
        this.requestValues = requestValues
        return orderWs.getOrderDetail(requestValues.storeId, requestValues.orderId, false)
    }

    /**
     * The !! means a null result from the mapper throws a NullPointerException, and the callback
     * is then never invoked.
     */
    override fun onSuccess(requestValues: RequestValues, response: Response<ShopCartDTO?>, callback: UseCase.UseCaseCallback<ResponseValue>) {
        callback.onSuccess(ResponseValue(ShopCartMapper.dtoToBO(response.body())!!))
    }

    class RequestValues internal constructor(val orderId: Long) : UseCase.RequestValues()
    class ResponseValue internal constructor(val shopCartBO: ShopCartBO): UseCase.ResponseValue
}
