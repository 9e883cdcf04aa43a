package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.ShopCartBO

/**
 * Holds the undone cart item and the nullable cart, and forwards them unchanged to each tracking
 * client.
 */
internal class UndoCartItemSizeTypeChangedCall(
    private val cartItem: CartItemBO,
    private val shopCart: ShopCartBO?
) :
    (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onUndoCartItemSizeTypeChanged(cartItem, shopCart)
    }
}
