/*
 * Forwards the payment type chosen on the summary, possibly null, to a tracking client.
 */
package es.braratra.elvatec.inditexanalytics

class SummarySelectedPaymentMethodAction(private val paymentType: String?)
    : TrackerAction {

    override fun invoke(client: Trackeable) {
        client.onSummarySelectedPaymentMethod(paymentType)
    }
}
