/*
 * Stores a page type and hands it to pushPageType on invoke.
 */
package es.braratra.elvatec.inditexanalytics

internal class PushPageTypeAction(private val pageType: String) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.pushPageType(pageType)
    }
}
