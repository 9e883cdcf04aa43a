/*
 * Captures a product list, two procedence enums and the search term, and replays them to
 * onEmptySearchFinished on each Trackeable it is applied to. The product list is nullable, and a
 * null list is passed through as null rather than being replaced with an empty one.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsRecentProduct

/**
 * The list and searchTerm are forwarded unchanged, including when empty.
 */
internal class EmptySearchFinishedAction(
    private val productList: List<ProductBundleBO>?,
    private val procedence: ProcedenceAnalyticList,
    private val procedenceRecent: ProcedenceAnalyticsRecentProduct,
    private val searchTerm: String
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onEmptySearchFinished(productList, procedence, procedenceRecent, searchTerm)
    }
}
