/*
 * Holds a video id that cannot be null and forwards it to onScreenPixleeVideoShown when invoked.
 */
package es.braratra.elvatec.inditexanalytics

internal class PixleeVideoShownAction(private val videoId: String): (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onScreenPixleeVideoShown(videoId)
    }
}
