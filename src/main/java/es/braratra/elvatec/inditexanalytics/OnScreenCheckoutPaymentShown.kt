/*
 * Holds the cart item count, the shop and wish carts and a flag, then forwards them to the
 * client's payment-shown hook.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.WishCartBO

/**
 * Every field is nullable and unchecked, so nulls reach the client as given.
 */
class OnScreenCheckoutPaymentShown(
    val cartItemCount: Int?,
    val shopCart: ShopCartBO?,
    val wishCart: WishCartBO?,
    val isFastInt: Boolean?
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) = client.onScreenCheckoutPaymentShown(
        cartItemCount,
        shopCart,
        wishCart,
        isFastInt
    )
}
