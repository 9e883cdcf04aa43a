/*
 * Pairs a cart item with a nullable buy-later flag, and invoke forwards both, a null flag
 * included, to onCartItemClicked.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CartItemBO

internal class AnalyticsHelperOnCartItemClicked(
    private val cartItem: CartItemBO,
    private val isBuyLater: Boolean?
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onCartItemClicked(cartItem, isBuyLater)
    }
}
