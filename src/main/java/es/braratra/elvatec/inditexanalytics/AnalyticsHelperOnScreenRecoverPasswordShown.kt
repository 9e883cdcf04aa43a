/*
 * Carries one nullable login-section enum value and passes it to onScreenRecoverPasswordShown on
 * the Trackeable it is invoked with.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsOnLoginSection

internal class AnalyticsHelperOnScreenRecoverPasswordShown(private val procedence: ProcedenceAnalyticsOnLoginSection?) : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onScreenRecoverPasswordShown(procedence)
    }
}
