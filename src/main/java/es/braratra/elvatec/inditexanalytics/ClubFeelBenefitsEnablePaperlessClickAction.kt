/*
 * Stores a nullable procedence and passes it unchanged to the client's
 * onClubFeelBenefitsEnablePaperlessClick whenever invoked, so one instance can serve several
 * clients.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsClubFeel

internal class ClubFeelBenefitsEnablePaperlessClickAction(
    private val procedence: ProcedenceAnalyticsClubFeel?
) : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        client.onClubFeelBenefitsEnablePaperlessClick(procedence)
    }
}
