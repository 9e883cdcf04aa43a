package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.ShopCartBO

/**
 * The list and the count may be null. The count is passed separately, not
 * derived from the list size.
 */
internal class OnAllProductRemovedFromCartAction(
    private val cartItems: List<CartItemBO>?,
    private val cartItemCount: Int?,
    private val shopCart: ShopCartBO?
) : (Trackeable) -> Unit {
    /**
     * Forwards list, count and cart together in one call.
     */
    override fun invoke(client: Trackeable) =
        client.onAllProductRemovedFromCart(cartItems, cartItemCount, shopCart)
}
