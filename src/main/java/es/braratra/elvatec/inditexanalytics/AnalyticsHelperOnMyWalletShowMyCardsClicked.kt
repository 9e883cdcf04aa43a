/*
 * Stateless singleton function; invoking it calls onMyWalletShowMyCardsClicked on the given
 * Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

object AnalyticsHelperOnMyWalletShowMyCardsClicked : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onMyWalletShowMyCardsClicked()
    }
}
