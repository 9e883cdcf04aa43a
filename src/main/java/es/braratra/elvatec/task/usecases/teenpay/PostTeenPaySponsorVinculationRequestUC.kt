/*
 * Sends a sponsor vinculation request, built by the caller as a DTO, to TeenPay for the session's
 * store and returns the service's success body. createCall pairs the session store id with the
 * DTO. onSuccess wraps a non-null body in a ResponseValue. onError only forwards to the base
 * class, so failures are handled as in every other use case of this kind.
 */
package es.braratra.elvatec.task.usecases.teenpay

import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.dto.teenpay.TeenPaySponsorVinculationRequestDTO
import es.braratra.elvatec.data.dto.teenpay.TeenPaySuccessDTO
import es.braratra.elvatec.data.ws.TeenPayWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

class PostTeenPaySponsorVinculationRequestUC @Inject constructor() : UltimateUseCaseWS<PostTeenPaySponsorVinculationRequestUC.RequestValues, PostTeenPaySponsorVinculationRequestUC.ResponseValue?, TeenPaySuccessDTO?>() {
    /**
     * The DTO is sent as the request body unchanged; this class neither builds nor validates it.
     */
    class RequestValues(val teenPaySponsorVinculationRequestDTO: TeenPaySponsorVinculationRequestDTO) : UseCase.RequestValues()
    class ResponseValue(val teenPaySuccessDTO: TeenPaySuccessDTO) : UseCase.ResponseValue

    @Inject
    lateinit var mSessionData: SessionData

    @Inject
    lateinit var mTeenPayWs: TeenPayWs

    override fun createCall(vinculationRequestValues: RequestValues): Call<*> {
        val store = mSessionData.store
        // The store is taken from mSessionData when the call is created, so the session must hold
        // a store by then.
        return mTeenPayWs.requestSponsorVinculation(store.id, vinculationRequestValues.teenPaySponsorVinculationRequestDTO)
    }

    override fun onSuccess(requestValues: RequestValues, response: Response<TeenPaySuccessDTO?>, callback: UseCaseCallback<ResponseValue?>) {
        val teenPaySuccessDTO = response.body()
        var responseValue: ResponseValue? = null
        // With no body the callback still receives onSuccess, but with null, so a successful HTTP
        // status with an empty body reaches callers as a null result.
        if (teenPaySuccessDTO != null) {
            responseValue = ResponseValue(teenPaySuccessDTO)
        }
        callback.onSuccess(responseValue)
    }

    /**
     * Only delegates to the base class, so this override changes nothing; custom error handling
     * for this request would go here.
     */
    override fun onError(requestValues: RequestValues, callback: UseCaseCallback<ResponseValue?>, retrofitResponse: Response<*>?) {
        super.onError(requestValues, callback, retrofitResponse)
    }
}
