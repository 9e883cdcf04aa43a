/*
 * Requests a captcha through CaptchaWs and turns the returned DTO into a decoded Bitmap paired
 * with its captcha id. A response without a body is reported through onError instead of onSuccess,
 * so a ResponseValue is only built from an actual DTO.
 */
package es.braratra.elvatec.task.usecases

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.ws.CaptchaWs
import es.braratra.elvatec.dataobject.captchable.CaptchableDTO
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Response

/**
 * Get web service captcha for verification.
 */
class GetWsCaptchaWithVerificationUC @Inject constructor() : UltimateUseCaseWS<GetWsCaptchaWithVerificationUC.RequestValues, GetWsCaptchaWithVerificationUC.ResponseValue, CaptchableDTO>() {

    @Inject
    lateinit var captchaWs: CaptchaWs

    override fun createCall(requestValues: RequestValues): Call<CaptchableDTO> {
        return captchaWs.getCaptcha(requestValues.storeId)
    }

    override fun onSuccess(requestValues: RequestValues, response: Response<CaptchableDTO>, callback: UseCaseCallback<ResponseValue>) {
        val captchable = response.body()
        if (captchable != null) {
            // The captcha image arrives as a Base64 string. Malformed Base64 makes decode throw,
            // so it never reaches the onError branch.
            val imageInByte = Base64.decode(captchable.captchaValue, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(imageInByte, 0, imageInByte.size)
            callback.onSuccess(ResponseValue(bitmap, captchable.captchaId))
        } else {
            // A null body becomes a default UseCaseErrorBO, which carries no detail from the
            // response.
            callback.onError(UseCaseErrorBO())
        }
    }

    class RequestValues : UseCase.RequestValues()

    class ResponseValue(val bitmap: Bitmap, val captchaId: String) : UseCase.ResponseValue

}
