/*
 * Unsubscribes an email by calling a full URL through UserWs rather than a fixed endpoint.
 * createCall assembles that URL from the Retail Rocket base URL, the partner id and the
 * unsubscribe path, then adds the API key and the email as query parameters. onSuccess turns the
 * boolean body into the response value.
 */
package es.braratra.elvatec.task.usecases

import android.net.Uri
import es.braratra.elvatec.constants.RetailRocketConstants
import es.braratra.elvatec.data.ws.UserWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

/**
 * Takes the email out of the mailings of the Retail Rocket recommendation service.
 */
class GetUnsubscribeFromRetailRocketUC @Inject constructor() : UltimateUseCaseWS<GetUnsubscribeFromRetailRocketUC.RequestValues, GetUnsubscribeFromRetailRocketUC.ResponseValue, Boolean>() {

    class RequestValues(val email: String) : UseCase.RequestValues()

    class ResponseValue(val unsubscribed: Boolean) : UseCase.ResponseValue

    @Inject
    lateinit var userWs: UserWs

    override fun createCall(requestValues: RequestValues): Call<Boolean> {
        val url = Uri.parse(RetailRocketConstants.BASE_URL + RetailRocketConstants.PARTNER_ID + UNSUBSCRIBE_PATH).buildUpon()
            .appendQueryParameter(API_KEY_PARAM, RetailRocketConstants.API_KEY)
            .appendQueryParameter(EMAIL_PARAM, requestValues.email)
            .build()
            .toString()
        return userWs.unsubscribeFromRetailRocket(url)
    }

    override fun onSuccess(requestValues: RequestValues, response: Response<Boolean>, callback: UseCase.UseCaseCallback<ResponseValue>) {
        // A null body counts as not unsubscribed, the same as false.
        callback.onSuccess(ResponseValue(response.body() == true))
    }

    /**
     * Private path and parameter names used only by createCall to build the URL.
     */
    private companion object {
        const val UNSUBSCRIBE_PATH = "/unsubscribe/"
        const val API_KEY_PARAM = "apiKey"
        const val EMAIL_PARAM = "email"
    }
}
