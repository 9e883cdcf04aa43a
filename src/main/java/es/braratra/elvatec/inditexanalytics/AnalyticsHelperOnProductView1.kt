/*
 * Carries a product view's data to a Trackeable client. The product bundle and both Boolean flags
 * are required, while address, price and list origin may be null.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList

internal class AnalyticsHelperOnProductView1(
    private val product: ProductBundleBO,
    private val address: AddressBO?,
    private val isWalletSetUp: Boolean,
    private val mustTrackListContext: Boolean,
    private val price: Float?,
    private val procedenceAnalyticList: ProcedenceAnalyticList?,
) : (Trackeable) -> Unit {

    /**
     * Named arguments keep each of the six values in its own slot, even if the constructor's
     * parameter order changes.
     */
    override fun invoke(client: Trackeable) {
        client.onProductView(
            product = product,
            address = address,
            isWalletSetUp = isWalletSetUp,
            mustTrackListContext = mustTrackListContext,
            price = price,
            procedenceAnalyticList = procedenceAnalyticList
        )
    }
}
