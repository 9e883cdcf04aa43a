/*
 * Captures a product click with its category, origin list and action label, then forwards all four
 * unchanged to trackProductClicked whenever invoked with a client.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList

internal class TrackProductClickedAction(
    private val product: ProductBundleBO,
    private val category: CategoryBO,
    private val procedence: ProcedenceAnalyticList,
    private val action: String,
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.trackProductClicked(product, category, procedence, action)
    }
}
