/*
 * Asks TeenPay to request payment of an order from a sponsor for the session's store and returns
 * the service's success body. createCall builds the request from the session store id plus the
 * caller's order and sponsor ids. onSuccess wraps the body in a ResponseValue. Error handling is
 * inherited unchanged.
 */
package es.braratra.elvatec.task.usecases.teenpay

import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.dto.teenpay.TeenPaySuccessDTO
import es.braratra.elvatec.data.ws.TeenPayWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

class PostTeenPayRequestPaymentUC @Inject constructor() : UltimateUseCaseWS<PostTeenPayRequestPaymentUC.RequestValues, PostTeenPayRequestPaymentUC.ResponseValue?, TeenPaySuccessDTO?>() {
    @Inject
    lateinit var mSessionData: SessionData

    @Inject
    lateinit var mTeenPayWs: TeenPayWs
    /**
     * The store id comes from the injected session at call time, not from the request values.
     */
    override fun createCall(postTeenPayRequestValues: RequestValues): Call<*> {
        val store = mSessionData.store
        return mTeenPayWs.requestSponsorPayment(store.id, postTeenPayRequestValues.orderId, postTeenPayRequestValues.sponsorId)
    }

    override fun onSuccess(requestValues: RequestValues, response: Response<TeenPaySuccessDTO?>, callback: UseCaseCallback<ResponseValue?>) {
        val teenPaySuccessDTO = response.body()
        var responseValue: ResponseValue? = null
        // An empty body is not treated as an error: the callback still gets onSuccess, with a null
        // ResponseValue, so callers must handle null.
        if (teenPaySuccessDTO != null) {
            responseValue = ResponseValue(teenPaySuccessDTO)
        }
        callback.onSuccess(responseValue)
    }

    /**
     * Both ids are passed to the web service as given, with no local checks.
     */
    class RequestValues(val orderId: Long, val sponsorId: Long) : UseCase.RequestValues()
    class ResponseValue(val teenPaySuccessDTO: TeenPaySuccessDTO) : UseCase.ResponseValue
}
