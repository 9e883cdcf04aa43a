/*
 * Fetches the movement list of one gift card from the wallet web service and maps it to business
 * objects. createCall builds the Retrofit call from the inherited store id and a request body
 * wrapping the card guid. onSuccess turns the response body into a ResponseValue, or reports a
 * generic error through the callback.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.bo.GiftCardMovementBO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.dto.GiftCardMovementsListDTO
import es.braratra.elvatec.data.dto.request.GiftCardMovementsListRequestDTO
import es.braratra.elvatec.data.mapper.GiftCardMovementMapper
import es.braratra.elvatec.data.ws.WalletWs
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Response

class GetWsGiftCardMovementsListUC @Inject constructor() : UltimateUseCaseWS<GetWsGiftCardMovementsListUC.RequestValues, GetWsGiftCardMovementsListUC.ResponseValue, GiftCardMovementsListDTO>() {

    @Inject
    lateinit var walletWs: WalletWs;

    class RequestValues(cardGuid: String)  : UseCase.RequestValues(){
        /**
         * Built once at construction, so the body sent is fixed to the guid given here.
         */
        val giftCardMovementsListRequestDTO: GiftCardMovementsListRequestDTO = GiftCardMovementsListRequestDTO(cardGuid)
    }

    class ResponseValue(val giftCardMovementBOList: List<GiftCardMovementBO>) : UseCase.ResponseValue

    override fun createCall(requestValues: RequestValues): Call<GiftCardMovementsListDTO> {
        return walletWs.getGiftCardMovementsList(requestValues.storeId, requestValues.giftCardMovementsListRequestDTO)
    }

    override fun onSuccess(requestValues: RequestValues, response: Response<GiftCardMovementsListDTO>, callback: UseCase.UseCaseCallback<ResponseValue>) {
        response.body()?.giftCardMovements?.let { giftCardMovements ->
            callback.onSuccess(ResponseValue(GiftCardMovementMapper.dtoListToBoList(giftCardMovements)))
        } ?: run {
            // Reached when the body or its movement list is null; an empty but present list still
            // goes to onSuccess.
            callback.onError(UseCaseErrorBO())
        }
    }
}
