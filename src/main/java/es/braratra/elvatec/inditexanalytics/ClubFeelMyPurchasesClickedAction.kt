/*
 * Stores a nullable procedence and forwards it unchanged to the client's
 * onClubFeelMyPurchasesClicked each time it is invoked.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsClubFeel

internal class ClubFeelMyPurchasesClickedAction(
    private val procedence: ProcedenceAnalyticsClubFeel?
) : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        client.onClubFeelMyPurchasesClicked(procedence)
    }
}
