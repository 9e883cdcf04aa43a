/*
 * Stateless singleton that just calls onScreenScanTicketShown on the Trackeable passed in.
 */
package es.braratra.elvatec.inditexanalytics

internal object AnalyticsHelperOnScreenScanTicketShown : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onScreenScanTicketShown()
    }
}
