/*
 * Carries a nullable order id through to onScreenOrderTrackingShown when applied to a client.
 */
package es.braratra.elvatec.inditexanalytics

internal class OrderTrackingShownAction(private val orderId: String?) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onScreenOrderTrackingShown(orderId)
    }
}
