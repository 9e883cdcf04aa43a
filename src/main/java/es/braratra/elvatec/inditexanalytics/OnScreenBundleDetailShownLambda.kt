/*
 * Captures a bundle detail view's product, category path, wallet flag and origin for the
 * Trackeable given to invoke.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList

class OnScreenBundleDetailShownLambda(
    private val product: ProductBundleBO?,
    private val categoryFullPath: String?,
    private val isWalletSetUp: Boolean?,
    private val procedenceAnalyticList: ProcedenceAnalyticList?
) : (Trackeable) -> Unit {
    /**
     * The wallet flag is nullable and is sent as null when it was not supplied.
     */
    override fun invoke(client: Trackeable) {
        client.onScreenBundleDetailShown(
            product,
            categoryFullPath,
            isWalletSetUp,
            procedenceAnalyticList
        )
    }
}
