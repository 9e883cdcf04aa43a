/*
 * Records a cart removal with the item, an item count, the cart, a summary flag and the checkout
 * step; invoke passes them to a Trackeable in that order.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsCheckoutStep

internal class ProductRemovedFromCartTracking(private val cartItem: CartItemBO?,
                                               private val cartItemCount: Int?,
                                               private val shopCart: ShopCartBO?,
                                               private val isFromSummary: Boolean?,
                                               private val checkoutStep: ProcedenceAnalyticsCheckoutStep?) : (Trackeable) -> Unit {

    /**
     * Unlike the swipe removal event, this path also carries the count and the checkout step;
     * which class a caller builds decides which callback is reached.
     */
    override fun invoke(client: Trackeable) {
        client.onProductRemovedFromCart(cartItem, cartItemCount, shopCart, isFromSummary, checkoutStep)
    }

}
