/*
 * Holds a bundle set's product, full category path and origin, and delivers them together to the
 * Trackeable passed to invoke.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList

class OnScreenBundleSetShownLambda(
    private val product: ProductBundleBO?,
    private val categoryFullPath: String?,
    private val procedence: ProcedenceAnalyticList?
) : (Trackeable) -> Unit {
    /**
     * Reusable across clients, because the stored references never change after construction.
     */
    override fun invoke(client: Trackeable) {
        client.onScreenBundleSetShown(
            product,
            categoryFullPath,
            procedence
        )
    }
}
