/*
 * Tells OrderWs that an order has been collected, identified by store and order id, and reports
 * success with an empty ResponseValue. The call's body type is Void, so onSuccess reads nothing
 * from the response.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.ws.OrderWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import retrofit2.Call
import retrofit2.Response
import javax.inject.Inject

class GetCollectOrderUC @Inject constructor() : UltimateUseCaseWS<GetCollectOrderUC.RequestValues, GetCollectOrderUC.ResponseValue, Void>() {
    @Inject lateinit var getStoreDetail: GetPhysicalStoreDetailUC
    @Inject lateinit var orderWs: OrderWs

    class RequestValues(val orderId: Long): UseCase.RequestValues()

    class ResponseValue: UseCase.ResponseValue

    /**
     * storeId is inherited from UseCase.RequestValues; the caller supplies only orderId.
     */
    override fun createCall(requestValues: RequestValues): Call<Void> = orderWs.collectOrder(requestValues.storeId, requestValues.orderId)

    override fun onSuccess(
        requestValues: RequestValues,
        response: Response<Void>,
        callback: UseCase.UseCaseCallback<ResponseValue>
    ) {
        // Any Response that reaches onSuccess counts as done, and nothing in it is checked.
        callback.onSuccess(ResponseValue())
    }


}
