/*
 * Exchanges an Instagram authorization code for login data by posting to Instagram's OAuth token
 * endpoint through UserWs. On a response with a body, it maps the DTO to DataInstagramBO and
 * passes it to the callback. Errors go through the base class's handling.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.bo.DataInstagramBO
import es.braratra.elvatec.data.dto.response.DataInstagramResponseDTO
import es.braratra.elvatec.data.mapper.dataDtoToDataBo
import es.braratra.elvatec.data.ws.UserWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Response

class CallWsLoginInstagramUC @Inject constructor() : UltimateUseCaseWS<CallWsLoginInstagramUC.RequestValues, CallWsLoginInstagramUC.ResponseValue, DataInstagramResponseDTO>() {

    @Inject
    lateinit var userWs: UserWs

    override fun createCall(requestValues: RequestValues?): Call<*> {

        // Three other parameters are sent as empty strings, and the code is null when
        // requestValues is null.
        return userWs.loginInstagram(INSTAGRAM_LOGIN_URL, "", "", GRANT_TYPE, "", requestValues?.code)
    }

    override fun onSuccess(requestValues: RequestValues?, response: Response<DataInstagramResponseDTO>?, callback: UseCase.UseCaseCallback<ResponseValue>?) {
        // When the body is null, the callback gets neither a success nor an error call here.
        response?.body()?.let {
            callback?.onSuccess(ResponseValue(it.dataDtoToDataBo()))
        }
    }

    /**
     * Adds nothing to the base handling; it just delegates.
     */
    override fun onError(requestValues: RequestValues?, callback: UseCase.UseCaseCallback<ResponseValue>?, retrofitResponse: Response<*>?) {
        super.onError(requestValues, callback, retrofitResponse)
    }

    class RequestValues(val code: String) : UseCase.RequestValues()

    class ResponseValue(val response: DataInstagramBO) : UseCase.ResponseValue

    companion object {

        private const val INSTAGRAM_LOGIN_URL = "https://api.instagram.com/oauth/access_token/"
        /**
         * The OAuth grant type that tells the endpoint an authorization code is being exchanged.
         */
        private const val GRANT_TYPE = "authorization_code"
    }
}
