/*
 * Stateless singleton that reports a summary modify-payment tap to a tracking client.
 */
package es.braratra.elvatec.inditexanalytics

object SummaryModifyPaymentClickedAction: TrackerAction {

    /**
     * Track the event
     */
    override fun invoke(client: Trackeable) {
        client.onSummaryModifyPaymentClicked()
    }
}
