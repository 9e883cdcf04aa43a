/*
 * Bundles shipping-screen data, including the checkout request and an e-commerce flag, for
 * delivery to a Trackeable client.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CheckoutRequestBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.WishCartBO

class OnScreenCheckoutShippingShown(
    val cartItemCount: Int?,
    val shopCart: ShopCartBO?,
    val wishCart: WishCartBO?,
    val checkoutRequest: CheckoutRequestBO?,
    val hasEcommerce: Boolean?,
    val isFastSint: Boolean?
) : (Trackeable) -> Unit {
    /**
     * Passes the six values in constructor order; nothing is validated or defaulted here, so nulls
     * go straight through.
     */
    override fun invoke(client: Trackeable) = client.onScreenCheckoutShippingShown(
        cartItemCount,
        shopCart,
        wishCart,
        checkoutRequest,
        hasEcommerce,
        isFastSint
    )
}
