/*
 * Stores a nullable procedence and passes it unchanged to the client's
 * onClubFeelBenefitsContactWhatsappClick whenever invoked, so one instance can serve several
 * clients.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsClubFeel

internal class ClubFeelBenefitsContactWhatsappClickAction(
    private val procedence: ProcedenceAnalyticsClubFeel?
) : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        client.onClubFeelBenefitsContactWhatsappClick(procedence)
    }
}
