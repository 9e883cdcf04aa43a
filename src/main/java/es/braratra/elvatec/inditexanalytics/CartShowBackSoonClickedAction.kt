/*
 * Forwards a nullable cart item to the client's onCartShowBackSoonClicked callback without checks
 * or changes.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CartItemBO

internal class CartShowBackSoonClickedAction(
    private val cartItem: CartItemBO?
    ): (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onCartShowBackSoonClicked(cartItem)
    }
}
