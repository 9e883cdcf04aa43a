/*
 * Two steps run in sequence. createCall asks UserWs for the QR code of the request's store.
 * onSuccess then passes that code, with the requested format, width and height, to
 * GenerateBarCodeUC, executed synchronously on the same thread. Every failure path reports
 * UnknownError with the default error string, so the caller cannot tell which step failed.
 */
package es.braratra.elvatec.task.usecases

import android.net.Uri
import com.google.zxing.BarcodeFormat
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.dto.response.QrResponseDTO
import es.braratra.elvatec.data.ws.UserWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.util.AppUtils
import es.braratra.elvatec.util.ResourceUtil
import java.io.IOException
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

/**
 * The user's ticketless QR: the web service gives its code, which is drawn as a barcode image of
 * the asked format and size. The image is delivered as a Uri together with the code.
 */
class GetTicketLessQrCodeUC @Inject constructor() : UltimateUseCaseWS<GetTicketLessQrCodeUC.RequestValues, GetTicketLessQrCodeUC.ResponseValue, QrResponseDTO>() {

    class RequestValues(val format: BarcodeFormat, val qrWidth: Int, val qrHeight: Int) : UseCase.RequestValues()

    /**
     * Both fields are nullable in the type, yet onSuccess only builds one with a non-null Uri and
     * a non-empty code.
     */
    class ResponseValue(val imageUri: Uri?, val code: String?) : UseCase.ResponseValue

    @Inject
    lateinit var userWs: UserWs

    @Inject
    lateinit var generateBarCodeUC: GenerateBarCodeUC

    override fun createCall(requestValues: RequestValues): Call<QrResponseDTO> = userWs.getQrCode(requestValues.storeId)

    override fun onSuccess(requestValues: RequestValues, response: Response<QrResponseDTO>, callback: UseCase.UseCaseCallback<ResponseValue>) {
        val code = response.body()?.qrCode
        // Treats a null body, a null qrCode and an empty string alike. After this check, code is
        // smart-cast to non-null for the barcode request.
        if (code.isNullOrEmpty()) {
            callback.onError(UseCaseErrorBO(UseCaseErrorBO.UnknownError, ResourceUtil.getString(R.string.default_error)))
            return
        }
        try {
            val barCodeRequest = GenerateBarCodeUC.RequestValues(code, requestValues.format, requestValues.qrWidth, requestValues.qrHeight)
            // A null response and a null imageUri both go to the error branch below.
            val imageUri = generateBarCodeUC.executeSynchronous(barCodeRequest).response?.imageUri
            if (imageUri != null) {
                callback.onSuccess(ResponseValue(imageUri, code))
            } else {
                callback.onError(UseCaseErrorBO(UseCaseErrorBO.UnknownError, ResourceUtil.getString(R.string.default_error)))
            }
        } catch (e: IOException) {
            AppUtils.log(e)
            callback.onError(UseCaseErrorBO(UseCaseErrorBO.UnknownError, ResourceUtil.getString(R.string.default_error)))
        }
    }
}
