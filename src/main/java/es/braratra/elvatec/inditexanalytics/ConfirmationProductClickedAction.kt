/*
 * Bundles a product, a gender, a category path and a list procedence so that a single Trackeable
 * call receives all four together. One instance can be built once and applied to several
 * Trackeable clients, and each of them gets the same four values in constructor order.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList

internal class ConfirmationProductClickedAction(
    private val product: ProductBundleBO,
    private val gender: Gender,
    private val categoryFullPath: String,
    private val procedence: ProcedenceAnalyticList
) :
    (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onConfirmationProductClicked(product, gender, categoryFullPath, procedence)
    }
}
