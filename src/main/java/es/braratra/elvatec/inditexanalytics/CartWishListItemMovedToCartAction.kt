/*
 * Passes a nullable cart item and a nullable has-items flag, unchanged, to the client's
 * onCartWishListItemMovedToCart callback.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CartItemBO

internal class CartWishListItemMovedToCartAction(
    private val cartItem: CartItemBO?,
    private val hasItems: Boolean?
    ): (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onCartWishListItemMovedToCart(cartItem, hasItems)
    }
}
