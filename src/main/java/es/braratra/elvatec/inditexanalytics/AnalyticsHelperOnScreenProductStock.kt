/*
 * Stores a stock-screen event's product, category, size, address and screen so they can be sent
 * later to a Trackeable as one onScreenProductStock call.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.enums.ScreenStoreStock

internal class AnalyticsHelperOnScreenProductStock(private val product: ProductBundleBO?, private val category: CategoryBO?, private val selectedSize: String?, private val address: AddressBO?, private val screen: ScreenStoreStock?, private val isPaymentUsedForWallet: Boolean, private val mustTrackListContext: Boolean) : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        // Both Boolean flags are non-nullable, unlike the other five values, so every caller must
        // choose them at construction.
        client.onScreenProductStock(product, category, selectedSize, address, screen,
                isPaymentUsedForWallet, mustTrackListContext)
    }
}
