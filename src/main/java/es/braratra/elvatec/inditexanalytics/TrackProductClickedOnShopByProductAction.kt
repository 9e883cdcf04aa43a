/*
 * Holds the same four fields as TrackProductClickedAction but forwards them to
 * trackProductClickedOnShopByProduct instead of trackProductClicked, in the same argument order,
 * on invoke.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList

internal class TrackProductClickedOnShopByProductAction(
    private val product: ProductBundleBO,
    private val category: CategoryBO,
    private val procedence: ProcedenceAnalyticList,
    private val action: String,
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.trackProductClickedOnShopByProduct(product, category, procedence, action)
    }
}
