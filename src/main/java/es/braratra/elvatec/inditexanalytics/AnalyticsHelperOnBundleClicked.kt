/*
 * Captures the arguments of onBundleClicked and, whenever invoked with a Trackeable client,
 * forwards the product, procedence and category path to it in that order.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList

internal class AnalyticsHelperOnBundleClicked(
    private val product: ProductBundleBO,
    private val procedence: ProcedenceAnalyticList,
    private val categoryFullPath: String
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onBundleClicked(product, procedence, categoryFullPath)
    }
}
