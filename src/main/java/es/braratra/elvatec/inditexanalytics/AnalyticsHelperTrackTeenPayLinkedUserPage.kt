/*
 * Holds a teen profile type and, when invoked with a client, passes it to
 * trackTeenPayLinkedUserPage.
 */
package es.braratra.elvatec.inditexanalytics

internal class AnalyticsHelperTrackTeenPayLinkedUserPage(private val teenProfileType: String) : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        client.trackTeenPayLinkedUserPage(teenProfileType)
    }
}
