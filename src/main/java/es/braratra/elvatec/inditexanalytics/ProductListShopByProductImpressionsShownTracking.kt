/*
 * Holds a shop-by-product impressions event, namely the category, product bundles and highest
 * position to track, and passes it unchanged to a Trackeable when invoked.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.CategoryBO

internal class ProductListShopByProductImpressionsShownTracking(private val category: CategoryBO?,
                                                                private val products: List<ProductBundleBO>?,
                                                                private val maxPositionToTrack: Int?) : (Trackeable) -> Unit {

    /**
     * The list is forwarded whole, with no cut at maxPositionToTrack.
     */
    override fun invoke(client: Trackeable) {
        client.onProductListShopByProductImpressionsShown(category, products, maxPositionToTrack)
    }

}
