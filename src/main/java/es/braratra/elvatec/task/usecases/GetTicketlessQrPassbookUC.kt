/*
 * Downloads the passbook file for a ticketless code from UserWs, using the request's store id and
 * the code, and returns its raw bytes.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.ws.UserWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import java.io.IOException
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

/**
 * The wallet pass (pkpass file) of a ticketless QR code.
 */
class GetTicketlessQrPassbookUC @Inject constructor() : UltimateUseCaseWS<GetTicketlessQrPassbookUC.RequestValues, GetTicketlessQrPassbookUC.ResponseValue, ResponseBody>() {

    class RequestValues(val code: String) : UseCase.RequestValues()

    class ResponseValue(val data: ByteArray?) : UseCase.ResponseValue

    @Inject
    lateinit var userWs: UserWs

    @Inject
    lateinit var generateBarCodeUC: GenerateBarCodeUC

    override fun createCall(requestValues: RequestValues): Call<ResponseBody> = userWs.getQrPassbook(requestValues.storeId, requestValues.code)

    override fun onSuccess(requestValues: RequestValues, response: Response<ResponseBody>, callback: UseCase.UseCaseCallback<ResponseValue>) {
        try {
            // The whole body is read into memory. A null body is reported as success with data
            // null.
            callback.onSuccess(ResponseValue(response.body()?.bytes()))
        } catch (e: IOException) {
            // An IOException while reading is passed to the inherited onError with null as its
            // last argument.
            onError(requestValues, callback, null)
        }
    }
}
