/*
 * Stateless singleton function; invoking it calls onMyInfoEditPasswordClicked on the given
 * Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

object AnalyticsHelperOnMyInfoEditPasswordClicked : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onMyInfoEditPasswordClicked()
    }
}
