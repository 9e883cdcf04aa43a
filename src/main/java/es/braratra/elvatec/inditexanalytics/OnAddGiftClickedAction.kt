/*
 * Forwards the gift ticket flag, message flag and procedence to onAddGiftClicked; all three are
 * nullable and reach the client as null, with no default applied.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsGift

internal class OnAddGiftClickedAction(
    private val shouldIncludeGiftTicket: Boolean?,
    private val shouldIncludeMessage: Boolean?,
    private val procedenceAnalytics: ProcedenceAnalyticsGift?
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) =
        client.onAddGiftClicked(shouldIncludeGiftTicket, shouldIncludeMessage, procedenceAnalytics)
}
