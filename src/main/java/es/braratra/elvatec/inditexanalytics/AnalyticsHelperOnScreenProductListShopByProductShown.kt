/*
 * Captures a category, a product list and a position limit. Because it is a (Trackeable) -> Unit
 * function, it can be called like a lambda, and each call replays them as one
 * onScreenProductListShopByProductShown call on the client passed in.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.product.ProductInShopBO

internal class AnalyticsHelperOnScreenProductListShopByProductShown(private val category: CategoryBO?, private val products: List<ProductBundleBO>?, private val maxPositionToTrack: Int?) : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onScreenProductListShopByProductShown(category, products, maxPositionToTrack)
    }
}
