/*
 * Wraps a ProcedenceAnalyticsClubFeel value in a reusable function object that, per invocation,
 * calls onScreenFeelWelcomeShown on the supplied Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsClubFeel

internal class OnScreenFeelWelcomeShownLambda(
    private val procedence: ProcedenceAnalyticsClubFeel
) : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        client.onScreenFeelWelcomeShown(procedence)
    }
}
