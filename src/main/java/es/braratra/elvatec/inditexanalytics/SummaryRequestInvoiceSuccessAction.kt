package es.braratra.elvatec.inditexanalytics

/**
 * Stateless singleton; it carries no invoice data with the event.
 */
object SummaryRequestInvoiceSuccessAction : TrackerAction {

    /**
     * Tracking when the invoice request from the summary succeeds
     */
    override fun invoke(client: Trackeable) {
        client.onSummaryRequestInvoiceSuccess()
    }
}
