/*
 * Holds the removed cart item and the cart for a swipe removal, and forwards both to a
 * Trackeable's swipe-specific callback on invoke.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.ShopCartBO

internal class ProductRemovedFromCartFromSwipeTracking(private val cartItem: CartItemBO?,
                                                        private val shopCart: ShopCartBO?) : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onProductRemovedFromCartFromSwipe(cartItem, shopCart)
    }

}
