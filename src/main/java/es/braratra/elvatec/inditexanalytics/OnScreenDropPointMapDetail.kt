/*
 * Carries where the drop point map detail was opened from, possibly null, and forwards it to the
 * client.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint

class OnScreenDropPointMapDetail(
    val procedence: ProcedenceAnalyticsLocateStoreDropPoint?
) : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) = client.onScreenDropPointMapDetail(procedence)
}
