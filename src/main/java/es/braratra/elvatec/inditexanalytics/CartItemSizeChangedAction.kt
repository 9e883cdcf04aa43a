/*
 * When applied to a client, reports a size change by passing a non-null cart item and an optional
 * shop cart unchanged.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.ShopCartBO

internal class CartItemSizeChangedAction(
    private val cartItem: CartItemBO,
    private val shopCart: ShopCartBO?
    ): (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onCartItemSizeChanged(cartItem, shopCart)
    }
}
