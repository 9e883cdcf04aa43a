/*
 * Captures a ProcedenceAnalyticsPurchase value at construction and forwards it to
 * onScreenGenericPurchasesShown each time the instance is invoked with a Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPurchase

internal class OnScreenGenericPurchasesShownLambda(
    private val procedence: ProcedenceAnalyticsPurchase
) : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        client.onScreenGenericPurchasesShown(procedence)
    }
}
