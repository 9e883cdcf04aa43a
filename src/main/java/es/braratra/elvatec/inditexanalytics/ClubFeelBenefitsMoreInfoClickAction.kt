/*
 * Holds a nullable procedence and tag and passes both, in that order, to the client's
 * onClubFeelBenefitsMoreInfoClick on every invocation.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsClubFeel

internal class ClubFeelBenefitsMoreInfoClickAction(
    private val procedence: ProcedenceAnalyticsClubFeel?,
    private val tag: String?
) : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        client.onClubFeelBenefitsMoreInfoClick(procedence, tag)
    }
}
