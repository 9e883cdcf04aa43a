/*
 * Stores a nullable gender and forwards it to onHomeScanEventClick on each Trackeable passed to
 * invoke.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.constants.enums.Gender

class AnalyticsHelperOnHomeScanEventClick(
    private val genderType: Gender?
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onHomeScanEventClick(genderType)
    }
}
