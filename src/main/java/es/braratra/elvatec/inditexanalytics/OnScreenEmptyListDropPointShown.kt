/*
 * Holds the origin of an empty drop-point list screen and passes it, possibly null, to the
 * matching client hook.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint

class OnScreenEmptyListDropPointShown(
    val procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) = client.onScreenEmptyListDropPointShown(procedenceAnalyticsLocateStoreDropPoint)
}
