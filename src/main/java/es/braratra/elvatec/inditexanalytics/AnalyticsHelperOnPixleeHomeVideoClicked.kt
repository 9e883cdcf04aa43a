/*
 * Keeps the identifier of the clicked home video and forwards it unchanged to the client.
 */
package es.braratra.elvatec.inditexanalytics

internal class AnalyticsHelperOnPixleeHomeVideoClicked(
    private val videoId: String,
) : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onPixleeHomeVideoClicked(videoId)
    }
}
