/*
 * Deletes a sponsor through the TeenPay web service for the store held in the session and reports
 * the outcome to a use case callback. createCall builds the Retrofit call from the injected
 * service and session data, so both lateinit fields must be injected before it runs, or accessing
 * them throws. onSuccess turns the response body into a ResponseValue.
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

/**
 * Caso de uso para eliminar un patrocinador
 */
class DeleteTeenPaySponsorUC @Inject constructor(): UltimateUseCaseWS<DeleteTeenPaySponsorUC.RequestValues, DeleteTeenPaySponsorUC.ResponseValue, TeenPaySuccessDTO>() {

    class RequestValues constructor(val sponsorId: Long) : UseCase.RequestValues()

    class ResponseValue constructor(val accepted: Boolean) : UseCase.ResponseValue

    @Inject
    lateinit var mTeenPayWs: TeenPayWs

    @Inject
    lateinit var mSessionData: SessionData

    override fun createCall(requestValues: RequestValues): Call<*> {
        return mTeenPayWs.deleteSponsor(mSessionData.store.id, requestValues.sponsorId)
    }

    override fun onSuccess(requestValues: RequestValues, response: Response<TeenPaySuccessDTO>, callback: UseCaseCallback<ResponseValue?>) {
        // A missing body passes null to the callback; otherwise accepted copies the body's
        // mIsEmptyResponse.
        callback.onSuccess(response.body()?.let { ResponseValue(it.mIsEmptyResponse) })
    }

    override fun onError(requestValues: RequestValues, callback: UseCaseCallback<ResponseValue?>, retrofitResponse: Response<*>?) {
        // Adds nothing to the base error handling.
        super.onError(requestValues, callback, retrofitResponse)
    }

}
