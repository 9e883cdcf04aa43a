/*
 * Stateless singleton that reports a summary modify-shipping tap to a tracking client.
 */
package es.braratra.elvatec.inditexanalytics

object SummaryModifyShippingClickedAction : TrackerAction {

    /**
     * Track the event
     */
    override fun invoke(client: Trackeable) {
        client.onSummaryModifyShippingClicked()
    }
}
