/*
 * Requests a validation code from the user web service and turns it into a barcode image.
 * createCall sends the request body with the store id. onSuccess takes the returned code and
 * passes it, with the requested format and pixel size, to GenerateBarCodeUC, which runs
 * synchronously inside onSuccess. The resulting image Uri, or an error, reaches the caller through
 * the single callback.
 */
package es.braratra.elvatec.task.usecases

import android.net.Uri
import com.google.zxing.BarcodeFormat
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.dto.response.QRClubFeelDTO
import es.braratra.elvatec.data.dto.response.UserQRClubFeelDTO
import es.braratra.elvatec.data.ws.UserWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.util.AppUtils
import es.braratra.elvatec.util.ResourceUtil
import java.io.IOException
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

class GetQRCrm360UC @Inject constructor() : UltimateUseCaseWS<GetQRCrm360UC.RequestValue, GetQRCrm360UC.ResponseValue, QRClubFeelDTO>() {

    /**
     * Holds the body for the web call plus the barcode format, width and height, which are used
     * only for image generation.
     */
    class RequestValue(val body: UserQRClubFeelDTO, val barcodeFormat: BarcodeFormat, val width: Int, val height: Int) : UseCase.RequestValues()

    class ResponseValue(val imageUri: Uri) : UseCase.ResponseValue

    @Inject
    lateinit var generateBarCodeUC: GenerateBarCodeUC

    @Inject
    lateinit var userWs: UserWs

    override fun createCall(requestValues: RequestValue): Call<QRClubFeelDTO> {
        return userWs.checkValidationCode(requestValues.storeId, requestValues.body)
    }

    override fun onSuccess(requestValues: RequestValue, response: Response<QRClubFeelDTO>, callback: UseCase.UseCaseCallback<ResponseValue>) {
        val responseBody = response.body()
        var useCaseError: UseCaseErrorBO? = null

        // A missing body and a null or empty code both end in the same error with code 100; only a
        // non-empty code goes on to image generation.
        if (responseBody != null) {
            val code = responseBody.code
            if (!code.isNullOrEmpty()) {
                requestGenerateQR(code, requestValues.barcodeFormat, requestValues.width, requestValues.height, callback)
            } else {
                useCaseError = getUseCaseErrorEmptyCode()
            }
        } else {
            useCaseError = getUseCaseErrorEmptyCode()
        }

        // useCaseError stays null once generation has started, because requestGenerateQR reports
        // to the callback itself; this check keeps a second error from following its result.
        if (useCaseError != null) {
            callback.onError(useCaseError)
        }
    }

    private fun requestGenerateQR(code: String, barcodeFormat: BarcodeFormat, width: Int, height: Int, callback: UseCase.UseCaseCallback<ResponseValue>) {
        val requestValues: GenerateBarCodeUC.RequestValues = GenerateBarCodeUC.RequestValues(code, barcodeFormat, width, height)
        try {
            // Runs the barcode use case inline and reads its response; an IOException from it is
            // logged and reported as a bare error.
            val responseValue: GenerateBarCodeUC.ResponseValue? = generateBarCodeUC.executeSynchronous(requestValues).response
            val imageUri = responseValue?.imageUri
            // If generation yields no response or no Uri, it is reported as a bare UseCaseErrorBO.
            if (responseValue != null && imageUri != null) {
                callback.onSuccess(ResponseValue(imageUri))
            } else {
                callback.onError(UseCaseErrorBO())
            }
        } catch (e: IOException) {
            AppUtils.log(e)
            callback.onError(UseCaseErrorBO())
        }
    }

    /**
     * Builds the error for a missing body or empty code: code 100 with the localized default_error
     * text.
     */
    private fun getUseCaseErrorEmptyCode(): UseCaseErrorBO {
        val useCaseErrorBO = UseCaseErrorBO()
        useCaseErrorBO.code = 100
        useCaseErrorBO.description = ResourceUtil.getString(R.string.default_error)
        return useCaseErrorBO
    }
}
