/*
 * Holds a cart-edition snapshot and replays it into trackChangesInCart on invoke, keeping the
 * constructor's argument order.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.WishCartBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsCheckoutStep

/**
 * cartItemCount and isFromSummary may be null; they are forwarded as they are, with no default put
 * in their place.
 */
internal class TrackChangesInCartAction(
    private val helper: CartEditionHelper,
    private val shopCart: ShopCartBO,
    private val cartItemCount: Int?,
    private val wishCart: WishCartBO,
    private val isFromSummary: Boolean?,
    private val checkoutStep: ProcedenceAnalyticsCheckoutStep,
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.trackChangesInCart(helper, shopCart, cartItemCount, wishCart, isFromSummary, checkoutStep)
    }
}
