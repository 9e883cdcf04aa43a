package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.ShopCartBO

/**
 * Action to undo the item size that was changed from the [shopCart]
 */
class UndoCartItemSizeChangedAction (private val cartItem: CartItemBO,
                                     private val shopCart: ShopCartBO?) : TrackerAction {

    /**
     * Item and cart are forwarded unchanged; a null cart is left for the client to handle.
     */
    override fun invoke(client: Trackeable) {
        client.onUndoCartItemSizeChanged(cartItem, shopCart)
    }
}
