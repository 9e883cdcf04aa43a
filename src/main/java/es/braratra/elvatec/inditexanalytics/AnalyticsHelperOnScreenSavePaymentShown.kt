/*
 * Stateless singleton that just calls onScreenSavePaymentShown on the Trackeable passed in.
 */
package es.braratra.elvatec.inditexanalytics

internal object AnalyticsHelperOnScreenSavePaymentShown : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onScreenSavePaymentShown()
    }
}
