/*
 * Stateless singleton that calls the client's onCheckoutShipping when invoked.
 */
package es.braratra.elvatec.inditexanalytics

internal object CheckoutShippingAction : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        client.onCheckoutShipping()
    }

}
