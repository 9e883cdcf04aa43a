/*
 * Stateless singleton function; invoking it calls onMyPurchasesScanTicketClicked on the given
 * Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

object AnalyticsHelperOnMyPurchasesScanTicketClicked : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onMyPurchasesScanTicketClicked()
    }
}
