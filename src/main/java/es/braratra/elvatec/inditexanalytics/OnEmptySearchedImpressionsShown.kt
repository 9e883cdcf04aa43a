/*
 * Holds the arguments of an empty-search impressions event as a function value over Trackeable;
 * invoking it with a client forwards them unchanged to that client's
 * onEmptySearchedImpressionsShown.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsRecentProduct

internal class OnEmptySearchedImpressionsShown(
    private val productList: List<ProductBundleBO>?,
    private val procedence: ProcedenceAnalyticList,
    private val procedenceRecent: ProcedenceAnalyticsRecentProduct?,
    private val searchTerm: String,
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onEmptySearchedImpressionsShown(
            productList, procedence, procedenceRecent, searchTerm
        )
    }
}
