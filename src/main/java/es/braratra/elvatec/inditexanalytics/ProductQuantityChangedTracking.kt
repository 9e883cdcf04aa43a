/*
 * Records a cart quantity change and hands it to a Trackeable when invoked. The event carries the
 * item, the changed quantity as a Long, the whole cart, a summary-screen flag and the checkout
 * step.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsCheckoutStep

internal class ProductQuantityChangedTracking(private val cartItem: CartItemBO?,
                                              private val changedQuantity: Long?,
                                              private val shopCart: ShopCartBO?,
                                              private val isFromSummary: Boolean?,
                                              private val checkoutStep: ProcedenceAnalyticsCheckoutStep?) : (Trackeable) -> Unit {

    /**
     * changedQuantity is forwarded as given, with no sign or range check here.
     */
    override fun invoke(client: Trackeable) {
        client.onProductQuantityChanged(cartItem, changedQuantity, shopCart, isFromSummary, checkoutStep)
    }

}
