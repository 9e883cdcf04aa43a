/*
 * Keeps an order's id and status strings and passes both, unchanged, to the client's
 * onPurchaseDetailCancelOrderClicked.
 */
package es.braratra.elvatec.inditexanalytics

internal class AnalyticsHelperOnPurchaseDetailCancelOrderClicked1(
    private val orderId: String?,
    private val orderStatus: String?,
) : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onPurchaseDetailCancelOrderClicked(orderId = orderId, orderStatus = orderStatus)
    }
}
