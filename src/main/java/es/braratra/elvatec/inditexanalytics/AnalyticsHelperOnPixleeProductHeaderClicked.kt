/*
 * Bundles the ProductBundleBO of a clicked product header with its CategoryBO, and passes both to
 * the corresponding Trackeable callback on invocation.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO

internal class AnalyticsHelperOnPixleeProductHeaderClicked(
    private val product: ProductBundleBO,
    private val category: CategoryBO
) : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onPixleeProductHeaderClicked(product, category)
    }
}
