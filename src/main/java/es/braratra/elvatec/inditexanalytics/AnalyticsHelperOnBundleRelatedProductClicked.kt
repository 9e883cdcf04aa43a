/*
 * Keeps one ProductBundleBO and forwards it to onBundleRelatedProductClicked on whatever
 * Trackeable client invoke is called with.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO

internal class AnalyticsHelperOnBundleRelatedProductClicked(
    private val productBundle: ProductBundleBO
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onBundleRelatedProductClicked(productBundle)
    }
}
