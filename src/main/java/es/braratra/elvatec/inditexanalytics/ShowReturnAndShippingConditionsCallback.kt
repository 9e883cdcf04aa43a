/*
 * Holds a plain ProductBO, not a bundle, and forwards it to onShowReturnAndShippingConditions on a
 * Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBO

class ShowReturnAndShippingConditionsCallback (
  private val product: ProductBO
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onShowReturnAndShippingConditions(product)
    }
}
