/*
 * Holds no state, so a single object instance reports the product-search click to any Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

internal object AnalyticsHelperOnGoToProductSearchClicked : (Trackeable) -> Unit {

    override operator fun invoke(client: Trackeable) {
        client.onGoToProductSearchClicked()
    }
}
