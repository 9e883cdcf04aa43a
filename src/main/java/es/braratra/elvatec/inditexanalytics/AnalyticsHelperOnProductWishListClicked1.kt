/*
 * Holds a product bundle that may be null and reports it through the client's
 * onProductWishListClicked each time it is invoked.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO

internal class AnalyticsHelperOnProductWishListClicked1(private val product: ProductBundleBO?) :
    (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onProductWishListClicked(product = product)
    }
}
