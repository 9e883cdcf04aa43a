/*
 * Changes the SKU of a cart item. If the item's previous size has a different SKU, it first
 * removes the old SKU with a blocking cart update and then adds the item through the add-products
 * use case. Otherwise it just sends the item to the cart-update use case. The nested use cases run
 * through the UseCaseHandler, and every outcome is passed on to the optional callback.
 */
package es.braratra.elvatec.task.usecases

import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.dto.UseCaseErrorDTO
import es.braratra.elvatec.data.dto.`object`.CartItemDTO
import es.braratra.elvatec.data.dto.request.CartRequestDTO
import es.braratra.elvatec.data.mapper.UseCaseErrorMapper
import es.braratra.elvatec.data.ws.CartWs
import es.braratra.elvatec.data.ws.GiftCardWs
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.task.usecases.base.UseCaseHandler
import java.io.IOException
import javax.inject.Inject

class UpdateCartItemSkuUC @Inject
constructor(val cartWs: CartWs,
            private val addWsProductListToCartUC: AddWsProductListToCartUC,
            private val updateWsShoppingCartUC: UpdateWsShoppingCartUC,
            val useCaseHandler: UseCaseHandler) : UseCase<UpdateCartItemSkuUC.RequestValues, UpdateCartItemSkuUC.ResponseValue>() {

    @Inject
    lateinit var giftCardWs: GiftCardWs

    // An IOException from the blocking remove call is not caught here and leaves the method
    // without any callback being invoked.
    @Throws(IOException::class)
    override fun executeUseCase(requestValues: RequestValues, callback: UseCase.UseCaseCallback<ResponseValue>?) {


        val cartRequestDTO = CartRequestDTO()

        val cartItem = requestValues.cartItem

        // With no previous size recorded, nothing needs removing and the flow goes straight to
        // updateQuantityOrColor.
        if (cartItem.oldSizeSelected != null) {
            val oldSizeSelected = cartItem.oldSizeSelected

            //remove the old sku only if it differs from the new one
            if (oldSizeSelected.sku != cartItem.sku) {
                // The remove request names the old SKU with quantity 0 under the item's id. For
                // example, old SKU A and new SKU B send {sku A, quantity 0}, then add B; if both
                // are A, this branch is skipped and the item is just updated.
                val cartItemDTO = CartItemDTO()
                cartItemDTO.sku = oldSizeSelected.sku
                cartItemDTO.quantity = 0L
                cartItemDTO.id = cartItem.id

                cartRequestDTO.cartItems = arrayListOf(cartItemDTO)

                //remove old sku call
                val response = this.cartWs.updateItemCart(requestValues.storeId, cartRequestDTO).execute()

                // The remove counts as successful only with a success status and a non-null body;
                // otherwise a default error is reported and the new SKU is never added.
                if (response.isSuccessful && response.body() != null) {
                    //OK, CONTINUE WORKFLOW (ADD NEW SKU):
                    addNewSkuToCart(cartItem, callback)
                } else {
                    if (callback != null) {
                        callback.onError(UseCaseErrorMapper.dtoToBO(UseCaseErrorDTO.buildDefaultError()))
                    }
                }
                // Stops the remove-then-add path from also falling through to
                // updateQuantityOrColor.
                return
            }
        }

        //NO REMOVE OPERATION NEEDED, JUST UPDATE THE ITEM (UpdateWsShoppingCartUC)

        updateQuantityOrColor(cartItem, callback)
    }


    private fun updateQuantityOrColor(item: CartItemBO, callback: UseCase.UseCaseCallback<ResponseValue>?) {

        // The shop cart in the result may be null if the inner response is null; the elvis to Unit
        // keeps both overrides returning Unit when there is no callback.
        useCaseHandler.execute(updateWsShoppingCartUC, UpdateWsShoppingCartUC.RequestValues(listOf(item)), object : UseCase.UseCaseCallback<ShopCartUseCaseWS.ResponseValue> {
            override fun onSuccess(response: ShopCartUseCaseWS.ResponseValue?) = callback?.onSuccess(ResponseValue(response?.shopcart)) ?: Unit

            override fun onError(error: UseCaseErrorBO) = callback?.onError(error) ?: Unit
        })
    }


    // After the add, finds the first cart line whose SKU matches the new one and writes its id
    // back into the caller's CartItemBO, which changes the request item in place.
    private fun addNewSkuToCart(item: CartItemBO, callback: UseCase.UseCaseCallback<ResponseValue>?) {

        useCaseHandler.execute(addWsProductListToCartUC, AddWsProductListToCartUC.RequestValues(listOf(item)), object : UseCase.UseCaseCallback<ShopCartUseCaseWS.ResponseValue> {



            override fun onSuccess(response: ShopCartUseCaseWS.ResponseValue?) {

                // A null shop cart ends the flow with a default error.
                response?.shopcart?.let {

                    // CONTINUE WORKFLOW (REPLACE ITEM ID )
                    val newSKU = it.items.firstOrNull { it.sku == item.sku }

                    // If no line matches the SKU, the item keeps its old id and success is still
                    // reported.
                    if(newSKU != null)
                        item.id = newSKU.id

                    callback?.onSuccess(ResponseValue(it))
                } ?: callback?.onError(UseCaseErrorMapper.dtoToBO(UseCaseErrorDTO.buildDefaultError()))
            }

            override fun onError(error: UseCaseErrorBO) =  callback?.onError(error) ?: Unit

        })
    }

    class RequestValues(val cartItem: CartItemBO) : UseCase.RequestValues()

    // Carries the resulting shop cart, which is null only when the cart-update path gets no shop
    // cart back.
    class ResponseValue(val response: ShopCartBO?) : UseCase.ResponseValue
}
