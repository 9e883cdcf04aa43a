/*
 * Forwards a possibly null product bundle, unchanged, to the client's cart product click callback.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO

internal class CartProductClickedAction(
    private val product: ProductBundleBO?
    ): (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onCartProductClicked(product)
    }
}
