/*
 * Holds one cart item and sends it to onCartItemAddedToBuyLater on whichever client invoke
 * receives.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CartItemBO

internal class AnalyticsHelperOnCartItemAddedToBuyLater(
    private val cartItem: CartItemBO
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onCartItemAddedToBuyLater(cartItem)
    }
}
