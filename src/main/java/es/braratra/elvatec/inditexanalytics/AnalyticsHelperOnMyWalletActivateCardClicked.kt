/*
 * Stateless singleton function; invoking it calls onMyWalletActivateCardClicked on the given
 * Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

object AnalyticsHelperOnMyWalletActivateCardClicked : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onMyWalletActivateCardClicked()
    }
}
