/*
 * Carries the previous and new cart item, the shop cart, a from-summary flag and the checkout
 * step, and forwards all five, unchecked and in that order, to the client's size-selected
 * callback.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsCheckoutStep

internal class CartSizeSelectedAction(
    private val oldCartItem: CartItemBO?,
    private val cartItem: CartItemBO?,
    private val shopCart: ShopCartBO?,
    private val isFromSummary: Boolean?,
    private val checkoutStep: ProcedenceAnalyticsCheckoutStep?
    ): (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onCartSizeSelected(oldCartItem, cartItem, shopCart, isFromSummary, checkoutStep)
    }
}
