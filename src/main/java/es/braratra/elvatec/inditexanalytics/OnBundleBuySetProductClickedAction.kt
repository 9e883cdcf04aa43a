/*
 * Carries a selected and a current product, both ProductBundleBO, plus procedence and an optional
 * category path, and passes them to onBundleBuySetProductClicked in that order.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList

/**
 * The two products share one type, so swapping them compiles and reports the wrong product.
 */
internal class OnBundleBuySetProductClickedAction(
    private val selectedProduct: ProductBundleBO,
    private val currentProduct: ProductBundleBO,
    private val procedence: ProcedenceAnalyticList,
    private val categoryFullPath: String?
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) =
        client.onBundleBuySetProductClicked(selectedProduct, currentProduct, procedence, categoryFullPath)
}
