/*
 * Stateless singleton function: applied to a Trackeable, it calls that client's onNewsLetter
 * callback.
 */
package es.braratra.elvatec.inditexanalytics

internal object AnalyticsHelperOnNewsLetter : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onNewsLetter()
    }
}
