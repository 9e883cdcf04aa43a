/*
 * Stores the moved item, the shop cart, a summary flag and the checkout step, and forwards them in
 * that order to the four-argument onCartItemMovedToWishList overload of the client, with no null
 * checks.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsCheckoutStep

internal class CartItemMovedToWishListWithSummary(
    private val cartItem: CartItemBO?,
    private val shopCart: ShopCartBO?,
    private val isSummary: Boolean?,
    private val checkoutStep: ProcedenceAnalyticsCheckoutStep?
    ): (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onCartItemMovedToWishList(cartItem, shopCart, isSummary, checkoutStep)
    }
}
