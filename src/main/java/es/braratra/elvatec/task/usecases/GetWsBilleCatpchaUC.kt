/*
 * Fetches a captcha image together with its session cookie. createCall picks the captcha URL and
 * asks BilleWs for a raw-body call. onSuccess decodes the body into a Bitmap and takes the session
 * value from the response headers.
 */
package es.braratra.elvatec.task.usecases

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.data.ws.BilleWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response

/**
 * Gets a captcha image and its session from the Bille web service.
 */
class GetWsBilleCatpchaUC @Inject constructor()
    : UltimateUseCaseWS<GetWsBilleCatpchaUC.RequestValues, GetWsBilleCatpchaUC.ResponseValue, ResponseBody>() {

    @Inject
    lateinit var billeWs: BilleWs

    override fun createCall(requestValues: RequestValues): Call<*> {
        // With a configured server value the path is appended directly, so that value must already
        // end with a slash, and the image is 300x75. Without one, a fixed URL asking for 200x50 is
        // used.
        val url: String = AppConfiguration.getT2fServerValue()?.let { t2fServerValue ->
            "${t2fServerValue}bille/captcha?width=300&height=75"
        }
        ?: "https://backend.example/rest/bille/captcha?width=200&height=50"
        return billeWs.getCaptchaCode(url)
    }

    override fun onSuccess(requestValues: RequestValues, response: Response<ResponseBody>, callback: UseCaseCallback<ResponseValue>) {
        // The bitmap stays nullable, so a body that cannot be decoded yields null instead of an
        // error.
        val bitmap: Bitmap? = BitmapFactory.decodeStream(response.body()?.byteStream())

        // Get sessionId from header
        val sessionHeaders: List<String?> = response.headers().values("set-cookie")
        // Keeps the whole first Set-Cookie value that starts with "SESSIONID", cookie attributes
        // included. The match is case-sensitive, and the result is null when no such header
        // exists.
        val sessionId: String? = sessionHeaders.firstOrNull{ header ->
            header?.startsWith("SESSIONID")?:false
        }

        // Success is reported even when the bitmap or the session is null.
        callback.onSuccess(ResponseValue(bitmap, sessionId))
    }

    class RequestValues : UseCase.RequestValues() {

    }

    class ResponseValue(val bitmap: Bitmap?, val session: String?) : UseCase.ResponseValue {

    }
}
