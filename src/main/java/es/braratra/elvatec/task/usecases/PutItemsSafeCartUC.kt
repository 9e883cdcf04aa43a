/*
 * Adds cart items to the stored safe cart for a store. It first reads the current safe cart,
 * merges the new items into the shop or wish list, and writes the result back. The base
 * UltimateUseCaseWS runs the read call from createCall, and onSuccess then performs the write
 * synchronously through updateSafeCart. A 404 on the read is routed into onSuccess with no
 * response, so a fresh cart is built. The callback receives the mapped cart returned by the write.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.SafeCartBO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.dto.`object`.SafeCartDTO
import es.braratra.elvatec.data.mapper.CartItemMapper
import es.braratra.elvatec.data.mapper.SafeCartMapper
import es.braratra.elvatec.data.ws.SafeCartWs
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.util.groupItemsBySku
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

class PutItemsSafeCartUC @Inject constructor() : UltimateUseCaseWS<PutItemsSafeCartUC.RequestValues, PutItemsSafeCartUC.ResponseValue, SafeCartDTO>() {

    @Inject
    lateinit var safeCartWs: SafeCartWs

    override fun createCall(requestValues: RequestValues): Call<*> {
        return safeCartWs.getSafeCart(requestValues.storeId)
    }

    /**
     * Mutates the fetched cart or a new one, stamps it with the current time, and returns the
     * server's copy after the update, or null if the write gives no body.
     */
    private fun updateSafeCart(currentSafeCart: SafeCartDTO?, storeId: Long, items: List<CartItemBO>, isWishCart: Boolean): SafeCartDTO? {
        val safeCartDTO = currentSafeCart ?: SafeCartDTO()
        safeCartDTO.timestamp = System.currentTimeMillis()
        // Defaults are loaded when there is no shop section, as for a brand-new cart created after
        // a 404.
        if (safeCartDTO.shopCart == null) {
            safeCartDTO.loadDefaultItems()
        }

        val cartItems = CartItemMapper.boToDTO(items)
        // If the target list is null, the safe call skips addAll and the new items are not added.
        if (!isWishCart) {
            safeCartDTO.shopCart.items?.addAll(cartItems)
        }
        else {
            safeCartDTO.wishCart.items?.addAll(cartItems)
        }

        // Only the shop cart is regrouped by SKU; wish cart items stay as they were added.
        if (safeCartDTO.shopCart != null && safeCartDTO.shopCart.items.isNotEmpty()) {
            val list = groupItemsBySku(safeCartDTO.shopCart.items)
            safeCartDTO.shopCart.items = list
        }

        val response = safeCartWs.updateSafeCart(storeId, safeCartDTO)?.execute()
        return response?.body()
    }

    override fun onSuccess(requestValues: RequestValues, response: Response<SafeCartDTO>?, callback: UseCase.UseCaseCallback<ResponseValue>) {

        var responseUseCase: ResponseValue?

        val safeCartDTO = response?.body()
        val updatedSafeCart = updateSafeCart(safeCartDTO, requestValues.storeId, requestValues.items, requestValues.isWishCart)

        responseUseCase = null
        if (updatedSafeCart != null) {
            responseUseCase = ResponseValue(SafeCartMapper.dtoToBo(updatedSafeCart))
        }

        if (responseUseCase != null) {
            callback.onSuccess(responseUseCase)
        }
        else {
            val useCaseError = UseCaseErrorBO()
            callback.onError(useCaseError)
        }
    }

    override fun onError(requestValues: RequestValues, callback: UseCase.UseCaseCallback<ResponseValue>, retrofitResponse: Response<*>) {
        var handle = false

        val errorCode = retrofitResponse.code()
        // A missing safe cart is treated as an empty one
        if (404 == errorCode) {
            onSuccess(requestValues, null, callback)
            handle = true
        }

        if (!handle) {
            super.onError(requestValues, callback, retrofitResponse)
        }
    }

    class RequestValues(val items: List<CartItemBO>, val isWishCart: Boolean) : UseCase.RequestValues()

    class ResponseValue(var safeCartBO: SafeCartBO) : UseCase.ResponseValue
}
