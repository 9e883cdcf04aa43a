/*
 * Holds a ProcedenceAnalyticsPurchase value and, when invoked with a Trackeable, passes it
 * straight to onScreenGenericPurchaseDetailShown without checking or changing it.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPurchase

internal class OnScreenGenericPurchaseDetailShownLambda(
    private val procedence: ProcedenceAnalyticsPurchase
) : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        client.onScreenGenericPurchaseDetailShown(procedence)
    }
}
