/*
 * Captures an order id and the purchase screen it came from, then reports the return-order click
 * on invoke.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPurchase

internal class AnalyticsHelperOnReturnOrderClickedLambda(
    private val orderId: String?,
    private val procedence: ProcedenceAnalyticsPurchase?): (Trackeable) -> Unit  {
    override fun invoke(client: Trackeable) {
        client.onReturnOrderClicked(
            orderId,
            procedence
        )
    }

}
