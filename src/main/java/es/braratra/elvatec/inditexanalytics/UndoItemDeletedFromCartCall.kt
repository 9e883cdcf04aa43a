package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.ShopCartBO

/**
 * Captures cart item and cart at construction; invoking forwards them as-is.
 */
internal class UndoItemDeletedFromCartCall(
    private val cartItem: CartItemBO,
    private val shopCart: ShopCartBO?
) :
    (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onUndoItemDeletedFromCart(cartItem, shopCart)
    }
}
