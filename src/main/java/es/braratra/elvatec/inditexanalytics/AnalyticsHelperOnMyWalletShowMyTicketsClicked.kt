/*
 * Stateless singleton function; invoking it calls onMyWalletShowMyTicketsClicked on the given
 * Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

object AnalyticsHelperOnMyWalletShowMyTicketsClicked : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onMyWalletShowMyTicketsClicked()
    }
}
