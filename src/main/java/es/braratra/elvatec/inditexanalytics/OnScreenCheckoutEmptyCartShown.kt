/*
 * Stateless singleton that calls the client's empty-cart checkout screen hook.
 */
package es.braratra.elvatec.inditexanalytics

object OnScreenCheckoutEmptyCartShown : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) = client.onScreenCheckoutEmptyCartShown()
}
