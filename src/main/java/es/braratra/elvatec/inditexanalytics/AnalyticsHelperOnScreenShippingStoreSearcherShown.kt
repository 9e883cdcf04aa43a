/*
 * Stateless singleton that only calls onScreenShippingStoreSearcherShown on the Trackeable passed
 * in.
 */
package es.braratra.elvatec.inditexanalytics

internal object AnalyticsHelperOnScreenShippingStoreSearcherShown : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onScreenShippingStoreSearcherShown()
    }
}
