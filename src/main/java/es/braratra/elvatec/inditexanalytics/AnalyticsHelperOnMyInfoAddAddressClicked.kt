/*
 * Stateless singleton function; invoking it calls onMyInfoAddAddressClicked on the given
 * Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

object AnalyticsHelperOnMyInfoAddAddressClicked : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onMyInfoAddAddressClicked()
    }
}
