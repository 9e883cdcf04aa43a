package es.braratra.elvatec.inditexanalytics

/**
 * Stateless singleton with no payload.
 */
object SummaryShowGiftOptionsClickedAction: TrackerAction {

    /**
     * Tracking when the user shows the gift options in the summary
     */
    override fun invoke(client: Trackeable) {
        client.onSummaryShowGiftOptionsClicked()
    }
}
