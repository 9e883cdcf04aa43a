/*
 * Pairs a purchase item with the origin of the detail click, each nullable, and forwards them to
 * onPurchasesGenericShowDetailClicked on whichever Trackeable it is invoked with.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.contract.MyPurchaseItem
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPurchase

internal class AnalyticsHelperOnPurchasesGenericShowDetailClicked1(
    private val item: MyPurchaseItem?,
    private val procedence: ProcedenceAnalyticsPurchase?,
) : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onPurchasesGenericShowDetailClicked(item = item, procedence = procedence)
    }
}
