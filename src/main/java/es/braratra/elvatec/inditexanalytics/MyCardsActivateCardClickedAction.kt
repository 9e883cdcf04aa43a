/*
 * Captures a cardType string and passes it to onMyCardsActivateCardClicked on the Trackeable it is
 * invoked with.
 */
package es.braratra.elvatec.inditexanalytics

internal class MyCardsActivateCardClickedAction(
        private val cardType: String
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onMyCardsActivateCardClicked(cardType)
    }
}
