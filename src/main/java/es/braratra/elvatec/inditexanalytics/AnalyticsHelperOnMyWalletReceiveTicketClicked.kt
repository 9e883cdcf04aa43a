/*
 * Stateless singleton function; invoking it calls onMyWalletReceiveTicketClicked on the given
 * Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

object AnalyticsHelperOnMyWalletReceiveTicketClicked : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onMyWalletReceiveTicketClicked()
    }
}
