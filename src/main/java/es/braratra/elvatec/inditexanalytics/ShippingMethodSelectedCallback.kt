/*
 * Holds one ShippingMethodBO and forwards it to onShippingMethodSelected on whichever Trackeable
 * it is applied to.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.ShippingMethodBO

class ShippingMethodSelectedCallback (
  private val shippingMethod: ShippingMethodBO
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onShippingMethodSelected(shippingMethod)
    }
}
