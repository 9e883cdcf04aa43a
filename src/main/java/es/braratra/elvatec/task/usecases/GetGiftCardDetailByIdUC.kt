/*
 * Looks up details for each gift card in a cart, with one synchronous request per gift-card item,
 * and returns the collected details. Items that are not gift cards are skipped. Failed or empty
 * responses are dropped without failing the whole call.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.GiftCardRequestBO
import es.braratra.elvatec.data.dto.UseCaseErrorDTO
import es.braratra.elvatec.data.mapper.GiftCardDetailMapper
import es.braratra.elvatec.data.mapper.UseCaseErrorMapper
import es.braratra.elvatec.data.ws.GiftCardWs
import es.braratra.elvatec.task.usecases.base.UseCase

import javax.inject.Inject

class GetGiftCardDetailByIdUC @Inject constructor() : UseCase<GetGiftCardDetailByIdUC.RequestValues, GetGiftCardDetailByIdUC.ResponseValue>() {

    @Inject
    lateinit var giftCardWs: GiftCardWs

    class RequestValues(var cartItems: List<CartItemBO>?) : UseCase.RequestValues()

    class ResponseValue(var response: List<GiftCardRequestBO>?) : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValues, callback: UseCaseCallback<ResponseValue>?) {
        val response: ArrayList<GiftCardRequestBO> = ArrayList()

        requestValues.cartItems?.forEach { cartItemBO ->
            if (cartItemBO.isGiftCard) {
                val responseCall = giftCardWs.getVirtualGiftCardDetail(requestValues.storeId, cartItemBO.id).execute()

                if (responseCall.isSuccessful && responseCall.body() != null) {
                    val giftCardBO = GiftCardDetailMapper.dtoToBo(responseCall.body()!!)
                    // The cart item's price is stored in the detail's quantity field.
                    giftCardBO.quantity = cartItemBO.price
                    response.add(giftCardBO)
                }
            }
        }

        // One collected detail is enough for success; a null cart, a cart with no gift cards, or
        // all requests failing gives the default error.
        if (!response.isEmpty()) {
            callback?.onSuccess(ResponseValue(response))
        } else {
            callback?.onError(UseCaseErrorMapper.dtoToBO(UseCaseErrorDTO.buildDefaultError()))
        }
    }

}
