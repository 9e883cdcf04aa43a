/*
 * Stateless singleton that reports a summary modify-shipping-data tap to a tracking client.
 */
package es.braratra.elvatec.inditexanalytics

object SummaryModifyShippingDataClickedAction : TrackerAction {

    /**
     * Track the event
     */
    override fun invoke(client: Trackeable) {
        client.onSummaryModifyShippingDataClicked()
    }
}
