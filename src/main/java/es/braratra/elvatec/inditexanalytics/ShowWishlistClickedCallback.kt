package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CartItemBO
/**
 * Forwards the wishlist items to each client.
 */
class ShowWishlistClickedCallback(
  private val list: List<CartItemBO>?
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onShowWishlistClicked(list)
    }
}
