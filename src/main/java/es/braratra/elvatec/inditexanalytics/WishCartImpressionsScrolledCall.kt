/*
 * Captures an optional list of buy-later cart items, an optional ProcedenceAnalyticList and an
 * optional last tracked position, then forwards all three unchanged and in that order to the
 * client's impressions-scrolled handler.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList

internal class WishCartImpressionsScrolledCall(
    private val buyLaterList: List<CartItemBO>?,
    private val procedenceAnalyticList: ProcedenceAnalyticList?,
    private val lastPositionTrack: Int?
) :
    (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onWishCartImpressionsScrolled(
            buyLaterList,
            procedenceAnalyticList,
            lastPositionTrack
        )
    }
}
