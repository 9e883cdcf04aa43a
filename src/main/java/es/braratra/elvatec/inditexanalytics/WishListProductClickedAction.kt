/*
 * Wraps one product bundle and forwards it to onWishListProductClicked each time it is invoked.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO

internal class WishListProductClickedAction(
    private val product: ProductBundleBO,
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onWishListProductClicked(product)
    }
}
