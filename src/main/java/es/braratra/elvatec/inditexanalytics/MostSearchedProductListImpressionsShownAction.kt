/*
 * Bundles an optional item list, its ProcedenceAnalyticList origin, a search term and a flag, and
 * hands all four unchanged to onMostSearchedProductListImpressionsShown.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList

/**
 * isEmptyList may be null and is forwarded as null.
 */
internal class MostSearchedProductListImpressionsShownAction(
        private val items: List<ProductBundleBO>?,
        private val procedence: ProcedenceAnalyticList,
        private val searchTerm: String,
        private val isEmptyList: Boolean?
) : (Trackeable) -> Unit {
    /**
     * The items list is passed as it is, including when it is null.
     */
    override fun invoke(client: Trackeable) {
        client.onMostSearchedProductListImpressionsShown(items, procedence, searchTerm, isEmptyList)
    }
}
