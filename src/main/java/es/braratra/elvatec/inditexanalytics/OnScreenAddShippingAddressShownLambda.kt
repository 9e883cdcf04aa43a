/*
 * A stateless singleton whose invoke reports the add-shipping-address screen to the given
 * Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

object OnScreenAddShippingAddressShownLambda : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onScreenAddShippingAddressShown()
    }
}
