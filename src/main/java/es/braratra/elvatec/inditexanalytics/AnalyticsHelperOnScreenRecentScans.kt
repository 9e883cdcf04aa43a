/*
 * Keeps a possibly null list of scanned products and hands it to onScreenRecentScans on the
 * Trackeable it is invoked with.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.ProductBO

internal class AnalyticsHelperOnScreenRecentScans(private val productList: List<ProductBundleBO>?) : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onScreenRecentScans(productList)
    }
}
