/*
 * Keeps an order id and an order status string and forwards both, in that order, to
 * onConfirmationCancelOrderClicked.
 */
package es.braratra.elvatec.inditexanalytics

internal class ConfirmationCancelOrderClickedAction(
        private val orderId: String,
        private val orderStatus: String) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onConfirmationCancelOrderClicked(orderId, orderStatus)
    }
}
