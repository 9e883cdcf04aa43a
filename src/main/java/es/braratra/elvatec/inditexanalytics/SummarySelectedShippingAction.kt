/*
 * Forwards the shipping type chosen on the summary, possibly null, to a tracking client.
 */
package es.braratra.elvatec.inditexanalytics

class SummarySelectedShippingAction(private val shippingType: String?)
    : TrackerAction {

    override fun invoke(client: Trackeable) {
        client.onSummarySelectedShipping(shippingType)
    }
}
