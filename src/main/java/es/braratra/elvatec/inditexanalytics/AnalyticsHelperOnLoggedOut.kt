/*
 * Stateless single instance that calls onLoggedOut on whichever Trackeable it is invoked with.
 */
package es.braratra.elvatec.inditexanalytics

object AnalyticsHelperOnLoggedOut : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onLoggedOut()
    }
}
