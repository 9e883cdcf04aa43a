/*
 * Stateless singleton that just calls onScreenQuickPurchaseShown on the Trackeable passed in.
 */
package es.braratra.elvatec.inditexanalytics

internal object AnalyticsHelperOnScreenQuickPurchaseShown : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onScreenQuickPurchaseShown()
    }
}
