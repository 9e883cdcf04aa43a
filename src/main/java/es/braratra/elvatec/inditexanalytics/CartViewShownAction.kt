/*
 * Captures the cart item count together with the shop and wish carts and, once applied to a
 * client, hands all three to its cart view callback.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.WishCartBO

/**
 * cartItemCount and both carts are non-null.
 */
internal class CartViewShownAction(
    private val cartItemCount: Int,
    private val shopCart: ShopCartBO,
    private val wishCart: WishCartBO
    ): (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onCartViewShown(cartItemCount, shopCart, wishCart)
    }
}
