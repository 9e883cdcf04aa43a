/*
 * Fetches a store's saved safe cart from the web service and returns it either as a business
 * object or, when asked, moves its contents to the live cart and wishlist and returns an empty
 * cart instead. createCall builds the request, and onSuccess and onError handle its outcome. A 404
 * is turned into a success with an empty, timestamped cart, so both paths meet in onSuccess. The
 * backend update runs three synchronous use cases in a fixed order and deletes the safe cart last.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.bo.SafeCartBO
import es.braratra.elvatec.data.dto.`object`.SafeCartDTO
import es.braratra.elvatec.data.dto.request.CartRequestDTO
import es.braratra.elvatec.data.mapper.CartItemMapper
import es.braratra.elvatec.data.mapper.SafeCartMapper
import es.braratra.elvatec.data.ws.SafeCartWs
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.util.groupItemsBySku

import javax.inject.Inject

import retrofit2.Response

class GetWsSafeCartUC @Inject constructor() : UltimateUseCaseWS<GetWsSafeCartUC.RequestValues, GetWsSafeCartUC.ResponseValue, SafeCartDTO>() {

    @Inject lateinit var safeCartWs: SafeCartWs
    @Inject lateinit var addWsProductListToCartUC: AddWsProductListToCartUC
    @Inject lateinit var updateWsWishlistUC: UpdateWsWishlistUC
    @Inject lateinit var deleteWsSafeCartUC: DeleteWsSafeCartUC

    override fun createCall(requestValues: RequestValues) = safeCartWs.getSafeCart(requestValues.storeId)

    override fun onSuccess(requestValues: RequestValues, response: Response<SafeCartDTO?>?, callback: UseCase.UseCaseCallback<ResponseValue>?) {
        // A missing body is treated as an empty safe cart.
        val dto = response?.body() ?: SafeCartDTO()
        dto.loadDefaultItems()

        // When the contents are pushed to the backend, the caller gets a fresh empty cart rather
        // than the fetched one, because the saved copy has just been deleted.
        val value = if(requestValues.updateRealBackend) {
            updateRealBackend(dto)
            ResponseValue(SafeCartMapper.dtoToBo(SafeCartDTO()))
        } else {
            ResponseValue(SafeCartMapper.dtoToBo(dto))
        }

        callback?.onSuccess(value)
    }

    /**
     * Each call is synchronous, so the delete starts only after the add and the wishlist update
     * have returned. Their results are not checked, so the delete runs whatever they report,
     * unless one of them throws.
     */
    private fun updateRealBackend(safeCartDTO: SafeCartDTO) {
        // A null shop cart or an empty item list skips the add call entirely.
        safeCartDTO.shopCart?.let {
            if(it.items.isNotEmpty()) {
                val groupItemList = groupItemsBySku(it.items)
                val restValues = AddWsProductListToCartUC.RequestValues(CartItemMapper.dtoToBO(groupItemList))
                addWsProductListToCartUC.executeSynchronous(restValues)
            }
        }

        safeCartDTO.wishCart.let {
            if(it.items.isNotEmpty()) {
                // The wishlist items are copied into a new list before being put in the request.
                val wishlistDTO = CartRequestDTO().setCartItems(ArrayList(it.items))
                val restValues = UpdateWsWishlistUC.RequestValues(wishlistDTO, true)
                updateWsWishlistUC.executeSynchronous(restValues)
            }
        }

        val deleteRestValues = DeleteWsSafeCartUC.RequestValues()
        deleteWsSafeCartUC.executeSynchronous(deleteRestValues)
    }

    override fun onError(requestValues: RequestValues, callback: UseCase.UseCaseCallback<ResponseValue>?, retrofitResponse: Response<*>?) {
        // A null response counts as code 0, not 404, so it goes to the base error handling.
        val cartWasNotFound = (retrofitResponse?.code() ?: 0) == 404
        if (cartWasNotFound) {
            val timestamp = System.currentTimeMillis()
            val emptyCart = SafeCartDTO()
            emptyCart.setTimestamp(timestamp)
            // For example, a 404 with updateRealBackend set reaches updateRealBackend with empty
            // item lists, so only the safe-cart delete is sent.
            onSuccess(requestValues, Response.success<SafeCartDTO?>(emptyCart), callback)
        }
        if (!cartWasNotFound)
            super.onError(requestValues, callback, retrofitResponse)
    }

    //region Request and ResponseValue
    class RequestValues internal constructor(val updateRealBackend: Boolean) : UseCase.RequestValues()
    /**
     * The field is declared var, so holders of the response can replace the mapped cart.
     */
    class ResponseValue internal constructor(var safeCartBO: SafeCartBO): UseCase.ResponseValue
    //endregion
}
