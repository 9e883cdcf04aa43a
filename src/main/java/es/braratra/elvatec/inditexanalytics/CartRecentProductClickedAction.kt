/*
 * Pairs a required recent product with an optional cart type and hands both, in that order, to the
 * client's recent-product click callback.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.RecentProductBO
import es.braratra.elvatec.inditexanalytics.enums.CartType

internal class CartRecentProductClickedAction(
    private val recentProduct: RecentProductBO,
    private val cartType: CartType?
    ): (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onCartRecentProductClicked(recentProduct, cartType)
    }
}
