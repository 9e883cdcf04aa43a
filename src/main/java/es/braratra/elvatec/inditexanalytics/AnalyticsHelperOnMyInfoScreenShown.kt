/*
 * Stateless singleton function; invoking it calls onMyInfoScreenShown on the given Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

object AnalyticsHelperOnMyInfoScreenShown : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onMyInfoScreenShown()
    }
}
