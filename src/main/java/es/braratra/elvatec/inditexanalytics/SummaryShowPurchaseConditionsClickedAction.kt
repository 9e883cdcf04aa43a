package es.braratra.elvatec.inditexanalytics

/**
 * Stateless singleton; every tap produces the same event.
 */
object SummaryShowPurchaseConditionsClickedAction: TrackerAction {

    /**
     * Tracking when the user tapped on the 'Purchase Conditions' label
     */
    override fun invoke(client: Trackeable) {
        client.onSummaryShowPurchaseConditionsClicked()
    }
}
