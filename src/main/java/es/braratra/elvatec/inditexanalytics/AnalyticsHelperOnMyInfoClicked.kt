/*
 * Captures a ProcedenceAnalyticsClubFeel value when built and hands that same value to
 * onMyInfoClicked on every Trackeable it is invoked with.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsClubFeel

class AnalyticsHelperOnMyInfoClicked(private val procedence: ProcedenceAnalyticsClubFeel) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onMyInfoClicked(procedence)
    }
}
