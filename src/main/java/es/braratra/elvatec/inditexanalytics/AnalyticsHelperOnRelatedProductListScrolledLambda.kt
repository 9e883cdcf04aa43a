/*
 * Captures a scroll through a related-product list with the address, wallet setup, last tracked
 * position, source list, category, product and stock flag.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList

internal class AnalyticsHelperOnRelatedProductListScrolledLambda(
    private val relatedProducts: List<ProductBundleBO>?,
    private val address: AddressBO?,
    private val isWalletSetUp: Boolean?,
    private val lastPositionTrack: Int?,
    private val procedence: ProcedenceAnalyticList?,
    private val category: CategoryBO?,
    private val product: ProductBundleBO?,
    private val hasStock: Boolean?): (Trackeable) -> Unit  {
    /**
     * Nothing is checked or computed here, and all eight values, nulls included, reach
     * onRelatedProductListScrolled unchanged.
     */
    override fun invoke(client: Trackeable) {
        client.onRelatedProductListScrolled(
            relatedProducts,
            address,
            isWalletSetUp,
            lastPositionTrack,
            procedence,
            category,
            product,
            hasStock
        )
    }

}
