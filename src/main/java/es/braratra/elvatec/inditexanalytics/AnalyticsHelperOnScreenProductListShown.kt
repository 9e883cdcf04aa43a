/*
 * Holds the arguments of a product-list-shown event and, when invoked with a Trackeable, forwards
 * all five of them unchanged and in constructor order to onScreenProductListShown.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.product.ProductBO

internal class AnalyticsHelperOnScreenProductListShown(private val category: CategoryBO?, private val size: Int?, private val isFourColumns: Boolean?, private val products: List<ProductBundleBO>?, private val maxPositionToTrack: Int?) : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onScreenProductListShown(category, size, isFourColumns, products, maxPositionToTrack)
    }
}
