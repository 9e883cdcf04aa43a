/*
 * Same shape as the size-change action, but forwards the non-null cart item and optional shop cart
 * to onCartItemSizeTypeChanged instead.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.ShopCartBO

internal class CartItemSizeTypeChangedAction(
    private val cartItem: CartItemBO,
    private val shopCart: ShopCartBO?
    ): (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onCartItemSizeTypeChanged(cartItem, shopCart)
    }
}
