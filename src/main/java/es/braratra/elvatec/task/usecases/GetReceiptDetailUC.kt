/*
 * Fetches one receipt's detail from the wallet web service by receipt UID and store id, then maps
 * the response into a ReceiptDetailBO. The mapper receives both the response body and the UID from
 * the request. A null mapping result is turned into the default error built by UseCaseErrorDTO and
 * mapped to a UseCaseErrorBO.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.bo.ReceiptDetailBO
import es.braratra.elvatec.data.dto.UseCaseErrorDTO
import es.braratra.elvatec.data.dto.response.ReceiptDetailResponseDTO
import es.braratra.elvatec.data.mapper.ReceiptDetailMapper
import es.braratra.elvatec.data.mapper.UseCaseErrorMapper
import es.braratra.elvatec.data.ws.WalletWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

class GetReceiptDetailUC @Inject constructor() : UltimateUseCaseWS<GetReceiptDetailUC.RequestValues, GetReceiptDetailUC.ResponseValue, ReceiptDetailResponseDTO>() {

	class RequestValues constructor(val receiptUID: String) : UseCase.RequestValues()

	class ResponseValue constructor(var receiptDetailBO: ReceiptDetailBO?) : UseCase.ResponseValue

	@Inject
	lateinit var walletWs: WalletWs
	lateinit var receiptUID: String

	override fun createCall(requestValues: RequestValues): Call<*> {
		receiptUID = requestValues.receiptUID
		return walletWs.getReceiptDetail(receiptUID, requestValues.storeId)
	}

	/**
	 * Both response and callback are nullable here; with a null callback neither success nor error
	 * is delivered.
	 */
	override fun onSuccess(requestValues: RequestValues, response: Response<ReceiptDetailResponseDTO>?, callback: UseCase.UseCaseCallback<ResponseValue>?) {
		val dto = response?.body()
		val receiptDetailBO = ReceiptDetailMapper.dtoToBO(dto, requestValues.receiptUID)
		if (receiptDetailBO != null && callback != null) {
			callback.onSuccess(ResponseValue(receiptDetailBO))
		} else {
			callback?.onError(UseCaseErrorMapper.dtoToBO(UseCaseErrorDTO.buildDefaultError()))
		}
	}
}
