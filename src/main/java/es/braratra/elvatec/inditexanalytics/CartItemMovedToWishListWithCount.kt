/*
 * Stores a cart item, a count and the shop cart, then passes them unchanged to the count-taking
 * onCartItemMovedToWishList overload of a Trackeable client.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.ShopCartBO

internal class CartItemMovedToWishListWithCount(
    private val cartItem: CartItemBO,
    private val cartItemCount: Int,
    private val shopCart: ShopCartBO
    ): (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onCartItemMovedToWishList (cartItem, cartItemCount, shopCart)
    }
}
