package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList

/**
 * Holds the scrolled wish-list items with their origin; lastPositionTrack may be null and is
 * passed on unchanged.
 */
internal class WishListImpressionsScrolledAction(
    private val buyLaterList: List<CartItemBO>?,
    private val procedenceAnalyticList: ProcedenceAnalyticList,
    private val lastPositionTrack: Int?,
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onWishListImpressionsScrolled(buyLaterList, procedenceAnalyticList, lastPositionTrack)
    }
}
