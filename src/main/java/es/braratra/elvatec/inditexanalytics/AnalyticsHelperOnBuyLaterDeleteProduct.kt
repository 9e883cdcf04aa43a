/*
 * Wraps a single CartItemBO and forwards it to onBuyLaterDeleteProduct on the client that invoke
 * receives.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CartItemBO

internal class AnalyticsHelperOnBuyLaterDeleteProduct(
    private val cartItem: CartItemBO
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onBuyLaterDeleteProduct(cartItem)
    }
}
