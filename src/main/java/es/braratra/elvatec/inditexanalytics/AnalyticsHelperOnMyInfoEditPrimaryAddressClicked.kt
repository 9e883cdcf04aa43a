/*
 * Stateless singleton function; invoking it calls onMyInfoEditPrimaryAddressClicked on the given
 * Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

object AnalyticsHelperOnMyInfoEditPrimaryAddressClicked : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onMyInfoEditPrimaryAddressClicked()
    }
}
