package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.ShopCartBO

/**
 * Action to undo the item that was added to Wishlist from the [shopCart].
 */
class UndoAddToWishlistFromCartAction (private val cartItem: CartItemBO,
                                       private val shopCart: ShopCartBO?) : TrackerAction {

    /**
     * Item and cart are forwarded unchanged; the client reads any details it needs.
     */
    override fun invoke(client: Trackeable) {
        client.onUndoAddToWishlistFromCart(cartItem, shopCart)
    }
}
