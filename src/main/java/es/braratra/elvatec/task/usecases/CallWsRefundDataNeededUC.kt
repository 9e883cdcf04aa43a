/*
 * Posts refund form data for one order to the order web service. The response body is empty, so
 * any call that reaches onSuccess is reported as an empty ResponseValue.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.dto.request.RefundDTO
import es.braratra.elvatec.data.ws.OrderWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Response

/**
 * [UseCase] to send refund form data.
 */
class CallWsRefundDataNeededUC @Inject constructor() : UltimateUseCaseWS<CallWsRefundDataNeededUC.RequestValues, CallWsRefundDataNeededUC.ResponseValue, Void>() {

    @Inject
    lateinit var orderWs: OrderWs

    class RequestValues
    /**
     * Default constructor
     *
     * @param orderId the order id
     * @param refund  information
     */
    (val orderId: Long, val refund: RefundDTO) : UseCase.RequestValues()

    class ResponseValue : UseCase.ResponseValue

    override fun createCall(requestValues: RequestValues): Call<*> {
        // The store id comes from the base request values, while the order id and refund DTO are
        // passed through unchanged.
        return orderWs.refundDataNeeded(requestValues.storeId, requestValues.orderId, requestValues.refund)
    }

    override fun onSuccess(requestValues: RequestValues?, response: Response<Void>?, callback: UseCase.UseCaseCallback<ResponseValue>?) {
        // The callback is nullable here, so success is silently dropped when no callback was
        // given.
        callback?.onSuccess(ResponseValue())
    }
}
