/*
 * Captures a related-product click with its source list, category path and search term for later
 * delivery to a Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList

internal class AnalyticsHelperOnRelatedProductClickedLambda(
    private val product: ProductBundleBO?,
    private val procedenceList: ProcedenceAnalyticList?,
    private val categoryFullPath: String?,
    private val searchTerm: String?): (Trackeable) -> Unit  {
    /**
     * The same captured values are sent on every invoke, so one instance can report to several
     * clients.
     */
    override fun invoke(client: Trackeable) {
        client.onRelatedProductClicked(
            product,
            procedenceList,
            categoryFullPath,
            searchTerm
        )
    }

}
