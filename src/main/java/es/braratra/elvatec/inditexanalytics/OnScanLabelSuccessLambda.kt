/*
 * Captures a scanned label's product, automatic flag and origin for later delivery to a
 * Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList

class OnScanLabelSuccessLambda(
    private val product: ProductBundleBO?,
    private val isAutomatic: Boolean?,
    private val procedence: ProcedenceAnalyticList?
) : (Trackeable) -> Unit {
    /**
     * Each call reuses the same captured values, so one instance can serve several clients.
     */
    override fun invoke(client: Trackeable) {
        client.onScanLabelSuccess(
            product,
            isAutomatic,
            procedence
        )
    }
}
