/*
 * Captures a wallet order and its purchase procedence and, on invoke, reports both through the
 * given Trackeable client's onCancelOrderClicked method.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.WalletOrderBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPurchase

internal class AnalyticsHelperOnCancelOrderClicked(
    private val order: WalletOrderBO,
    private val procedence: ProcedenceAnalyticsPurchase
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onCancelOrderClicked(order, procedence)
    }
}
