/*
 * Stateless singleton function; invoking it calls onMyInfoEditMailClicked on the given Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

object AnalyticsHelperOnMyInfoEditMailClicked : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onMyInfoEditMailClicked()
    }
}
