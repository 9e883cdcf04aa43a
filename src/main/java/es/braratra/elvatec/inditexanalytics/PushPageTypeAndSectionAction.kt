/*
 * Stores a page type and section and passes both, in order, to pushPageTypeAndSection.
 */
package es.braratra.elvatec.inditexanalytics

internal class PushPageTypeAndSectionAction(private val pageType: String, private val section: String) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.pushPageTypeAndSection(pageType, section)
    }
}
