/*
 * Holds the product, its category and where the user came from, and reports the move to the
 * previous product when invoked with a client.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList

internal class AnalyticsHelperOnProductDetailShowPreviousProduct1(
        private val product: ProductBundleBO,
        private val category: CategoryBO,
        private val procedence: ProcedenceAnalyticList) : Function1<Trackeable, Unit> {

    /**
     * Same shape as the next-product report, so both must change together if the client signature
     * changes.
     */
    override operator fun invoke(client: Trackeable): Unit = client.onProductDetailShowPreviousProduct(product, category, procedence)
}
