/*
 * Passes its scanned product bundle to a Trackeable on invoke; unlike its neighbours, this bundle
 * is non-null.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO

/**
 * Holds the scanned bundle.
 */
internal class ProductScanClickedTracking(private val productBundle: ProductBundleBO) : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onProductScanClicked(productBundle)
    }

}
