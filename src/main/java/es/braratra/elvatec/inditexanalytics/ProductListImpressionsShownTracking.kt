/*
 * Records a product-list impressions event and, when invoked with a Trackeable, forwards the
 * category, size, column flag, product bundles and highest position to track, in that order.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.CategoryBO

internal class ProductListImpressionsShownTracking(private val category: CategoryBO?,
                                                   private val size: Int?,
                                                   private val fourColumns: Boolean?,
                                                   private val products: List<ProductBundleBO>?,
                                                   private val maxPositionToTrack: Int?) : (Trackeable) -> Unit {

    /**
     * No trimming against maxPositionToTrack happens here; the full product list is passed on.
     */
    override fun invoke(client: Trackeable) {
        client.onProductListImpressionsShown(category, size, fourColumns, products, maxPositionToTrack)
    }

}
