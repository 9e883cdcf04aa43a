/*
 * Forwards the stored, possibly null search term to onHomeSearchClicked on the given Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

class AnalyticsHelperOnHomeSearchClicked(
    private val searchTerm: String?
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onHomeSearchClicked(searchTerm)
    }
}
