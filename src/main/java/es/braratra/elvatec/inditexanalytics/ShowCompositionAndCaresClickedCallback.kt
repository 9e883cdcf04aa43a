/*
 * Holds a ProductBundleBO and forwards it to onShowCompositionAndCaresClicked on whichever
 * Trackeable it is applied to.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO

class ShowCompositionAndCaresClickedCallback (
  private val product: ProductBundleBO
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onShowCompositionAndCaresClicked(product)
    }
}
