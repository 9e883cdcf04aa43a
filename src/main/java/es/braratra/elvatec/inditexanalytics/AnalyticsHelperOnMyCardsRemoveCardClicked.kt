/*
 * Keeps cardType from construction and forwards it to onMyCardsRemoveCardClicked on each
 * Trackeable invoked.
 */
package es.braratra.elvatec.inditexanalytics

class AnalyticsHelperOnMyCardsRemoveCardClicked(private val cardType: String) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onMyCardsRemoveCardClicked(cardType)
    }
}
