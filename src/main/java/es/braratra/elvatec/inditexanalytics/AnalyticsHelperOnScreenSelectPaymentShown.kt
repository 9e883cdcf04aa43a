/*
 * Stateless singleton that just calls onScreenSelectPaymentShown on the Trackeable passed in.
 */
package es.braratra.elvatec.inditexanalytics

internal object AnalyticsHelperOnScreenSelectPaymentShown : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onScreenSelectPaymentShown()
    }
}
