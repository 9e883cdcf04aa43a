/*
 * Stateless singleton that calls the client's onCheckoutSummary when invoked.
 */
package es.braratra.elvatec.inditexanalytics

internal object CheckoutSummaryAction : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        client.onCheckoutSummary()
    }

}
