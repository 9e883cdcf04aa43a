package es.braratra.elvatec.task.usecases.teenpay

import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.dto.teenpay.TeenPayRequestDTO
import es.braratra.elvatec.data.dto.teenpay.TeenPaySuccessDTO
import es.braratra.elvatec.data.ws.TeenPayWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

/**
 * Sends the answer to a sponsor's link request for the current store; the accept or decline choice
 * travels inside the request DTO.
 */
class PostTeenPayAcceptOrDeclineSponsorVinculationUC @Inject constructor() : UltimateUseCaseWS<PostTeenPayAcceptOrDeclineSponsorVinculationUC.RequestValues, PostTeenPayAcceptOrDeclineSponsorVinculationUC.ResponseValue, TeenPaySuccessDTO>() {

    @Inject
    lateinit var mSessionData: SessionData

    @Inject
    lateinit var mTeenPayWs: TeenPayWs

    class RequestValues(val sponsorId: Long, val teenPayRequestDTO: TeenPayRequestDTO) : UseCase.RequestValues()

    class ResponseValue(val accepted: Boolean) : UseCase.ResponseValue

    override fun createCall(requestValues: RequestValues): Call<*> {
        // The store id comes from the session at call time, while the sponsor id and body come
        // from the caller.
        return mTeenPayWs.acceptOrDeclineSponsorVinculation(mSessionData.store.id, requestValues.sponsorId, requestValues.teenPayRequestDTO)
    }

    override fun onSuccess(requestValues: RequestValues, response: Response<TeenPaySuccessDTO>, callback: UseCase.UseCaseCallback<ResponseValue>) {
        callback.onSuccess(
                if(response.body()!=null) {
                    // accepted is filled from mIsEmptyResponse, so it carries exactly that flag
                    // from the response body.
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
