/*
 * Stores one ProcedenceAnalyticsLocateStoreDropPoint value and reports it through
 * onScreenListDropPointShown on the Trackeable passed to invoke; the instance can be reused.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint

internal class OnScreenListDropPointShownLambda(
    private val procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint
) : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        client.onScreenListDropPointShown(procedenceAnalyticsLocateStoreDropPoint)
    }
}
