/*
 * Holds the arguments of onBundleDetailProductClicked, and invoke passes them to the given
 * Trackeable client, keeping the constructor's order of category path before procedence.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList

internal class AnalyticsHelperOnBundleDetailProductClicked(
    private val product: ProductBundleBO,
    private val categoryFullPath: String,
    private val procedence: ProcedenceAnalyticList
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onBundleDetailProductClicked(product, categoryFullPath, procedence)
    }
}
