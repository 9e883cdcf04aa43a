/*
 * Holds a ProductBundleBO and forwards it to onShowShippingAndReturnsClicked on whichever
 * Trackeable it is applied to.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO

class ShowShippingAndReturnsClickedCallback (
  private val product: ProductBundleBO
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onShowShippingAndReturnsClicked(product)
    }
}
