/*
 * Downloads a receipt ticket as a PDF from the wallet web service, passing the receipt UID, the
 * store id and the language from StoreUtils.getFilesLanguage(), and returns the raw bytes of the
 * response body.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.ws.WalletWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.util.StoreUtils
import java.io.IOException
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

class GetReceiptTicketPdfUC @Inject constructor() : UltimateUseCaseWS<GetReceiptTicketPdfUC.RequestValues, GetReceiptTicketPdfUC.ResponseValue, ResponseBody>() {

	class RequestValues constructor(val receiptUID: String) : UseCase.RequestValues()

	class ResponseValue constructor(val pdfData: ByteArray?) : UseCase.ResponseValue

	@Inject
	lateinit var walletWs: WalletWs

	override fun createCall(requestValues: RequestValues?): Call<*> {
		return walletWs.getReceiptPdf(requestValues?.receiptUID, requestValues?.storeId, StoreUtils.getFilesLanguage())
	}

	override fun onSuccess(requestValues: RequestValues?, response: Response<ResponseBody>?, callback: UseCase.UseCaseCallback<ResponseValue>?) {
		try {
			// bytes() reads the whole body into memory. A null response or body still reaches
			// onSuccess, with null pdfData. An IOException during the read is rethrown as
			// IllegalStateException and never reaches the callback.
			val responseValue = ResponseValue(response?.body()?.bytes())
			callback?.onSuccess(responseValue)
		} catch (e: IOException) {
			throw IllegalStateException("Error inputStream read")
		}
	}
}
