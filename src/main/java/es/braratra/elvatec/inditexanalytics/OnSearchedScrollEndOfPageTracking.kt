/*
 * Carries the search term for an end-of-page scroll event and forwards it, possibly null, to a
 * Trackeable client.
 */
package es.braratra.elvatec.inditexanalytics

internal class OnSearchedScrollEndOfPageTracking(
        val searchTerm: String?
) : Function1<Trackeable, Unit> {
    override operator fun invoke(client: Trackeable) {
        client.onSearchedScrollEndOfPage(this.searchTerm)
    }
}
