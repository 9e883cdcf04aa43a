/*
 * Stateless singleton function; invoking it calls onMyPurchasesShowStatusClicked on the given
 * Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

object AnalyticsHelperOnMyPurchasesShowStatusClicked : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onMyPurchasesShowStatusClicked()
    }
}
