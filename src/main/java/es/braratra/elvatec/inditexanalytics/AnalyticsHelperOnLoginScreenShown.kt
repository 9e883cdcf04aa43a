/*
 * Captures a nullable procedence value and a nullable Long store id, then forwards both unchanged
 * to onLoginScreenShown on the Trackeable passed to invoke.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsOnLoginSection

class AnalyticsHelperOnLoginScreenShown(
    private val procedence: ProcedenceAnalyticsOnLoginSection?,
    private val storeId: Long?
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onLoginScreenShown(procedence, storeId)
    }
}
