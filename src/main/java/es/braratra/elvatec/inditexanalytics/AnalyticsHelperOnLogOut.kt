/*
 * A stateless singleton that, when invoked, calls onLogOut on the given Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

object AnalyticsHelperOnLogOut : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onLogOut()
    }
}
