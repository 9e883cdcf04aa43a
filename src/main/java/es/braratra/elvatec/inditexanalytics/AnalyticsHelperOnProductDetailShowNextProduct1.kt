/*
 * Holds the product, its category and where the user came from, and reports the move to the next
 * product when invoked with a client.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList

internal class AnalyticsHelperOnProductDetailShowNextProduct1(
        private val product: ProductBundleBO,
        private val category: CategoryBO,
        private val procedence: ProcedenceAnalyticList) : Function1<Trackeable, Unit> {

    /**
     * The three values reach the client in constructor order, so the order here must match
     * onProductDetailShowNextProduct.
     */
    override operator fun invoke(client: Trackeable): Unit = client.onProductDetailShowNextProduct(product, category, procedence)
}
