/*
 * Holds wish-list items, a position, an address and a wallet flag, forwarding all four in that
 * order to onWishListScrolled on invoke.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.CartItemBO

internal class WishListScrolledAction(
    private val cartItems: List<CartItemBO>,
    private val position: Int,
    private val address: AddressBO,
    private val isWalletSetUp: Boolean,
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onWishListScrolled(cartItems, position, address, isWalletSetUp)
    }
}
