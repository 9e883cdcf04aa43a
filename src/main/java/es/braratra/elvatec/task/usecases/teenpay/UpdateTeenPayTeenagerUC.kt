/*
 * Sends an update of a teenager's TeenPay link for the current store and reports the result
 * through a use-case callback. createCall builds the Retrofit call from the session's store id,
 * the given teen id and the request DTO, and onSuccess wraps the parsed body in ResponseValue.
 * Error handling is left entirely to UltimateUseCaseWS.
 */
package es.braratra.elvatec.task.usecases.teenpay

import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.dto.teenpay.TeenPaySuccessDTO
import es.braratra.elvatec.data.dto.teenpay.TeenPayTeenagerVinculationRequestDTO
import es.braratra.elvatec.data.ws.TeenPayWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

class UpdateTeenPayTeenagerUC @Inject constructor() : UltimateUseCaseWS<UpdateTeenPayTeenagerUC.RequestValues, UpdateTeenPayTeenagerUC.ResponseValue, TeenPaySuccessDTO>() {

    @Inject
    lateinit var mSessionData: SessionData

    @Inject
    lateinit var mTeenPayWs: TeenPayWs

    class RequestValues(val teenId: Long, val teenPayTeenagerDTO: TeenPayTeenagerVinculationRequestDTO) : UseCase.RequestValues()

    class ResponseValue(val teenPaySuccessDTO: TeenPaySuccessDTO) : UseCase.ResponseValue

    override fun createCall(requestValues: RequestValues): Call<*> {
        // The session must hold a store before this runs; the !! throws NullPointerException
        // otherwise.
        return mTeenPayWs.updateTeenager(mSessionData.store!!.id, requestValues.teenId, requestValues.teenPayTeenagerDTO)
    }

    override fun onSuccess(requestValues: RequestValues, response: Response<TeenPaySuccessDTO>, callback: UseCaseCallback<ResponseValue>) {
        val responseDto = response.body()
        // An empty body still goes to onSuccess, as null, so callers must handle a null response
        // value.
        callback.onSuccess(responseDto?.let { ResponseValue(it) })
    }

    override fun onError(requestValues: RequestValues, callback: UseCaseCallback<ResponseValue>, retrofitResponse: Response<*>?) {
        super.onError(requestValues, callback, retrofitResponse)
    }
}
