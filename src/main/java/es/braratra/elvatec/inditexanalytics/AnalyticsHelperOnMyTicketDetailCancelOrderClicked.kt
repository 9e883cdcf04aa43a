/*
 * Captures orderId and orderStatus when built and passes both, orderId first, to
 * onMyTicketDetailCancelOrderClicked each time it is invoked on a Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

class AnalyticsHelperOnMyTicketDetailCancelOrderClicked(private val orderId: String, private val orderStatus: String) :
        (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onMyTicketDetailCancelOrderClicked(orderId, orderStatus)
    }
}
