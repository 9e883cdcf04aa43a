/*
 * Holds a ProductBundleBO and forwards it to onShowRecentScansClicked on the Trackeable it
 * receives.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO

class ShowRecentScansClickedCallback (
  private val product: ProductBundleBO
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onShowRecentScansClicked(product)
    }
}
