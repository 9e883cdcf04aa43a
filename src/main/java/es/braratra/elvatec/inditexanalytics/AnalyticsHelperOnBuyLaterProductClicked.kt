/*
 * Holds a ProductBundleBO with its list procedence and passes both, product first, to the
 * Trackeable client's onBuyLaterProductClicked each time it is invoked.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList

internal class AnalyticsHelperOnBuyLaterProductClicked(
    private val product: ProductBundleBO,
    private val procedence: ProcedenceAnalyticList
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onBuyLaterProductClicked(product, procedence)
    }
}
