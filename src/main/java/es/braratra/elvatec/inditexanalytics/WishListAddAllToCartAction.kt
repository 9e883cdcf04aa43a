/*
 * Holds a list of cart items with their origin list and forwards both to onWishListAddAllToCart
 * when invoked with a client.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList

internal class WishListAddAllToCartAction(
    private val cartItemList: List<CartItemBO>,
    private val procedence: ProcedenceAnalyticList,
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onWishListAddAllToCart(cartItemList, procedence)
    }
}
