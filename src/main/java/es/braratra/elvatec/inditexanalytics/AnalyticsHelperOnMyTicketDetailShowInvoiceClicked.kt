/*
 * Keeps orderId from construction and forwards it to onMyTicketDetailShowInvoiceClicked on each
 * Trackeable invoked.
 */
package es.braratra.elvatec.inditexanalytics

class AnalyticsHelperOnMyTicketDetailShowInvoiceClicked(private val orderId: String) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onMyTicketDetailShowInvoiceClicked(orderId)
    }
}
