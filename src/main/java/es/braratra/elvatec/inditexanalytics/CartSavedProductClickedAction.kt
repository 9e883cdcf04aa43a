/*
 * Reports a saved-product click to the client, carrying only the cart type, which may be null.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.CartType

internal class CartSavedProductClickedAction(
    private val cartType: CartType?
    ): (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onCartSavedProductClicked(cartType)
    }
}
