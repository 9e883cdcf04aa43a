/*
 * Captures the data for a product detail view: product, stock flag and procedence may be null,
 * while category path and search term may not.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList

internal class ProductDetailShownAction(
        private val product: ProductBundleBO?,
        private val categoryFullPath: String,
        private val hasStock: Boolean?,
        private val searchTerm: String,
        private val procedence: ProcedenceAnalyticList?
) : (Trackeable) -> Unit {
    /**
     * Forwards all five values in constructor order to onScreenProductDetailShown without checking
     * them.
     */
    override fun invoke(client: Trackeable) {
        client.onScreenProductDetailShown(product, categoryFullPath, hasStock, searchTerm, procedence)
    }
}
