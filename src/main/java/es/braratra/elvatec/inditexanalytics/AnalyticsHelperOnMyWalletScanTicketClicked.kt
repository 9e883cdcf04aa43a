/*
 * Stateless singleton function; invoking it calls onMyWalletScanTicketClicked on the given
 * Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

object AnalyticsHelperOnMyWalletScanTicketClicked : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onMyWalletScanTicketClicked()
    }
}
