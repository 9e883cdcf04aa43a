/*
 * Holds one ShippingMethodBO and forwards it to onShippingMethodsClicked on whichever Trackeable
 * it is applied to.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.ShippingMethodBO

class ShippingMethodsClickedCallback (
  private val shippingMethod: ShippingMethodBO
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onShippingMethodsClicked(shippingMethod)
    }
}
