/*
 * Keeps purchaseNumber from construction and forwards it to onMyPurchasesTicketClicked on each
 * Trackeable invoked.
 */
package es.braratra.elvatec.inditexanalytics

class AnalyticsHelperOnMyPurchasesTicketClicked(private val purchaseNumber: String) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onMyPurchasesTicketClicked(purchaseNumber)
    }
}
