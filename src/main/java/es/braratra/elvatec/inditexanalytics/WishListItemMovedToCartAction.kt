/*
 * Pairs a single cart item with a shop cart and passes both to onWishListItemMovedToCart on
 * invoke.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.ShopCartBO

internal class WishListItemMovedToCartAction(
    private val cartItem: CartItemBO,
    private val shopCart: ShopCartBO,
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onWishListItemMovedToCart(cartItem, shopCart)
    }
}
