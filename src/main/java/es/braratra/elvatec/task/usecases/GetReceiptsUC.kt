/*
 * Loads one page of a user's receipts for a date range from the wallet web service, using offset
 * and limit, and returns them as MyPurchaseItem objects with a total count. No response shape
 * produces an error: an absent body or an empty receipt list is delivered as a success with an
 * empty list and a total of 0.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.bo.contract.MyPurchaseItem
import es.braratra.elvatec.data.comparator.MyPurchaseItemDateComparator
import es.braratra.elvatec.data.dto.response.ReceiptsResponseDTO
import es.braratra.elvatec.data.mapper.ReceiptMapper
import es.braratra.elvatec.data.ws.WalletWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import java.util.Collections
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

class GetReceiptsUC @Inject constructor() : UltimateUseCaseWS<GetReceiptsUC.RequestValues, GetReceiptsUC.ResponseValue, ReceiptsResponseDTO>() {

	@Inject
	lateinit var walletWs: WalletWs

	class RequestValues constructor(val userId: String, val fromDate: String, val toDate: String, val offset: Int, val limit: Int) : UseCase.RequestValues()

	class ResponseValue constructor(val receipts: List<MyPurchaseItem>, val totalNumberOfReceipts: Int) : UseCase.ResponseValue

	override fun createCall(requestValues: RequestValues): Call<*> {
		return walletWs.getReceipts(requestValues.storeId, requestValues.userId, requestValues.fromDate, requestValues.toDate, requestValues.offset, requestValues.limit)

	}

	override fun onSuccess(requestValues: RequestValues, response: Response<ReceiptsResponseDTO>, callback: UseCase.UseCaseCallback<ResponseValue>) {
		val dto: ReceiptsResponseDTO? = response.body()

		val responseValue: ResponseValue

		if (dto != null && !dto.receipts.isNullOrEmpty() ) {
			val receiptBOs = ReceiptMapper.receiptDtoToBO(dto.receipts)
			// The mapped list is sorted in place with MyPurchaseItemDateComparator before it is
			// wrapped, so callers receive it already ordered.
			Collections.sort(receiptBOs, MyPurchaseItemDateComparator())
			// The total prefers the server's numberOfElements, which can exceed this page: with
			// limit 10 and numberOfElements 37, the total is 37. A null numberOfElements falls
			// back to the page's own size, 10 in that case.
			responseValue = ResponseValue(receiptBOs, if (dto.numberOfElements != null)
				dto.numberOfElements!!
			else
				receiptBOs.size)
		} else {
			responseValue = ResponseValue(ArrayList(), 0)
		}
		callback.onSuccess(responseValue)
	}
}
