/*
 * Captures a buy-later item list, its procedence and an optional last tracked position, then hands
 * all three to onBuyLaterImpressionsScrolled on invoke, forwarding a null position as null.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList

internal class AnalyticsHelperOnBuyLaterImpressionsScrolled(
    private val buyLaterList: List<CartItemBO>,
    private val procedenceAnalyticList: ProcedenceAnalyticList,
    private val lastPositionTrack: Int?
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onBuyLaterImpressionsScrolled(buyLaterList, procedenceAnalyticList, lastPositionTrack)
    }
}
