/*
 * Bundles a related-product list impression with the shown products, their category, the list
 * source, the search term, a product, a part number and the related-list source, for delivery to a
 * Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsRelatedList

internal class AnalyticsHelperOnRelatedProductListImpressionsShownLambda(
    private val productList: List<ProductBundleBO>?,
    private val category: CategoryBO?,
    private val procedenceAnalyticList: ProcedenceAnalyticList?,
    private val searchTerm: String?,
    private val product: ProductBundleBO?,
    private val partNumber: String?,
    private val procedenceAnalyticsRelated: ProcedenceAnalyticsRelatedList?): (Trackeable) -> Unit  {
    /**
     * All seven values go out in declaration order, and any of them may be null, the product list
     * included.
     */
    override fun invoke(client: Trackeable) {
        client.onRelatedProductListImpressionsShown(
            productList,
            category,
            procedenceAnalyticList,
            searchTerm,
            product,
            partNumber,
            procedenceAnalyticsRelated
        )
    }

}
