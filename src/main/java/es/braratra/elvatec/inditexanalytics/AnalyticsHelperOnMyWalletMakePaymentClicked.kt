/*
 * Stateless singleton function; invoking it calls onMyWalletMakePaymentClicked on the given
 * Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

object AnalyticsHelperOnMyWalletMakePaymentClicked : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onMyWalletMakePaymentClicked()
    }
}
