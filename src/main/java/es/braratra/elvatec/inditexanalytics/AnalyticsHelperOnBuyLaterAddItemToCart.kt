/*
 * Pairs one cart item with its procedence and reports both through the Trackeable client's
 * onBuyLaterAddItemToCart method each time it is invoked.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList

internal class AnalyticsHelperOnBuyLaterAddItemToCart(
    private val cartItem: CartItemBO,
    private val procedence: ProcedenceAnalyticList
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onBuyLaterAddItemToCart(cartItem, procedence)
    }
}
