/*
 * Stateless singleton function; invoking it calls onMyInfoAllBookingsClicked on the given
 * Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

object AnalyticsHelperOnMyInfoAllBookingsClicked : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onMyInfoAllBookingsClicked()
    }
}
