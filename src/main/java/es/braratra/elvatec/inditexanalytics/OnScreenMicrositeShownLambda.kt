/*
 * Captures a ProcedenceAnalyticsMicrosite value and three nullable category strings, then forwards
 * them in that order to onScreenMicrositeShown on the Trackeable passed to invoke.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsMicrosite

internal class OnScreenMicrositeShownLambda(
    private val procedenceAnalyticsMicrosite: ProcedenceAnalyticsMicrosite,
    private val categoryFullPath: String?,
    private val categoryName: String?,
    private val categoryKeySafe: String?
) : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        // categoryKeySafe is declared nullable and goes in the fourth position unchanged, so
        // nothing here guarantees a non-null key.
        client.onScreenMicrositeShown(
            procedenceAnalyticsMicrosite,
            categoryFullPath,
            categoryName,
            categoryKeySafe
        )
    }
}
