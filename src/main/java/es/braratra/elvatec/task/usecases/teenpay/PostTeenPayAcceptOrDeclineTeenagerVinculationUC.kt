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

/**
 * Sends the answer to a teenager's link request for the current store; the accept or decline
 * choice travels inside the request DTO.
 */
class PostTeenPayAcceptOrDeclineTeenagerVinculationUC @Inject constructor() : UltimateUseCaseWS<PostTeenPayAcceptOrDeclineTeenagerVinculationUC.RequestValues, PostTeenPayAcceptOrDeclineTeenagerVinculationUC.ResponseValue, TeenPaySuccessDTO>() {

    @Inject
    lateinit var mSessionData: SessionData

    @Inject
    lateinit var mTeenPayWs: TeenPayWs

    class RequestValues(val teenId: Long, val teenPayTeenagerVinculationRequestDTO: TeenPayTeenagerVinculationRequestDTO) : UseCase.RequestValues()

    class ResponseValue(val accepted: Boolean) : UseCase.ResponseValue

    override fun createCall(requestValues: RequestValues): Call<*> {
        // The store id comes from the session when the call is built, while the teen id and body
        // come from the caller.
        return mTeenPayWs.acceptOrDeclineTeenagerVinculation(mSessionData.store.id, requestValues.teenId, requestValues.teenPayTeenagerVinculationRequestDTO)
    }

    override fun onSuccess(requestValues: RequestValues, response: Response<TeenPaySuccessDTO>, callback: UseCase.UseCaseCallback<ResponseValue>) {
        callback.onSuccess(
                if(response.body()!=null) {
                    // accepted is filled from mIsEmptyResponse, so it holds that flag unchanged,
                    // and a missing body gives a null result.
                    ResponseValue(response.body()!!.mIsEmptyResponse)
                }
                else null
        )
    }

    /**
     * Error handling is left entirely to the base class.
     */
    override fun onError(requestValues: RequestValues, callback: UseCase.UseCaseCallback<ResponseValue>, retrofitResponse: Response<*>?) {
        super.onError(requestValues, callback, retrofitResponse)
    }
}
