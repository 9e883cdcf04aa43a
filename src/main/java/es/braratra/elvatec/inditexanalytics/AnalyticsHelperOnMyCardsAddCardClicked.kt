/*
 * Stateless singleton function; invoking it calls onMyCardsAddCardClicked on the given Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

object AnalyticsHelperOnMyCardsAddCardClicked : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onMyCardsAddCardClicked()
    }
}
