/*
 * Bundles the five values of a product click so that the report can be built once and then applied
 * to a Trackeable client by invoking it. Each invocation makes exactly one onProductClicked call
 * with the stored values.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList

internal class AnalyticsHelperOnProductClicked1(
        private val product: ProductBundleBO,
        private val gender: Gender,
        private val procedence: ProcedenceAnalyticList,
        private val category: CategoryBO,
        private val action: String) : Function1<Trackeable, Unit> {

    /**
     * Values go to the client in constructor order, and action is passed through as a free string
     * with no checks.
     */
    override operator fun invoke(client: Trackeable): Unit = client.onProductClicked(product, gender, procedence, category, action)
}
