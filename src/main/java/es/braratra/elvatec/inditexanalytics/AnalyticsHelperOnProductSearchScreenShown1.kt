/*
 * Captures a search screen's term, product list, category and position limit so they can be
 * passed, unchanged, to any Trackeable client.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.CategoryBO

internal class AnalyticsHelperOnProductSearchScreenShown1(
    private val searchTerm: String?,
    private val searchedProducts: List<ProductBundleBO>?,
    private val category: CategoryBO?,
    private val maxPositionToTrack: Int?,
) : (Trackeable) -> Unit {

    /**
     * Can run once for each client, and every call passes the same four values, nulls included.
     */
    override fun invoke(client: Trackeable) {
        client.onProductSearchScreenShown(
            searchTerm = searchTerm,
            searchedProducts = searchedProducts,
            category = category,
            maxPositionToTrack = maxPositionToTrack
        )
    }
}
