/*
 * Records a cart color change, holding the item before and after, the ShopCartBO, an optional
 * summary flag and the checkout step, and forwards all five unchanged and in that order to
 * onCartColorSelected when invoked.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsCheckoutStep

internal class AnalyticsHelperOnCartColorSelected(
    private val oldCartItem: CartItemBO,
    private val cartItem: CartItemBO,
    private val shopCart: ShopCartBO,
    private val isFromSummary: Boolean?,
    private val checkoutStep: ProcedenceAnalyticsCheckoutStep
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onCartColorSelected(oldCartItem, cartItem, shopCart, isFromSummary, checkoutStep)
    }
}
