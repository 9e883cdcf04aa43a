/*
 * Passes a successful TeenPayLink result's profile type and enabled notification types, both
 * non-null Strings, to a tracking client in that order.
 */
package es.braratra.elvatec.inditexanalytics

class TeenPayLinkResultOkAction(private val profileType: String,
                                private val enabledNotificationTypes: String)
    : TrackerAction {

    override fun invoke(client: Trackeable) {
        client.onTeenPayLinkResultOk(profileType, enabledNotificationTypes)
    }
}
