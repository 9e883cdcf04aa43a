/*
 * Holds a product list, an address and a wallet flag, forwarding all three unchanged to
 * trackProductListImpressions whenever invoked with a client.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO

internal class TrackProductListImpressionsAction(
    private val products: List<ProductBundleBO>,
    private val address: AddressBO,
    private val isWalletSetUp: Boolean,
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.trackProductListImpressions(products, address, isWalletSetUp)
    }
}
