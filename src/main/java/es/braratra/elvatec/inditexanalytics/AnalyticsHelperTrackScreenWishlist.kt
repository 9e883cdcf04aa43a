/*
 * Holds a shopping cart and a wish cart and, when invoked with a client, passes both to
 * trackScreenWishlist.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.WishCartBO

internal class AnalyticsHelperTrackScreenWishlist(private val shopCart: ShopCartBO, private val wishCart: WishCartBO) : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        client.trackScreenWishlist(shopCart, wishCart)
    }
}
