/*
 * Holds a search flag and term, passing both to trackProductListScrollEnd on invoke.
 */
package es.braratra.elvatec.inditexanalytics

internal class TrackProductListScrollEndAction(
    private val isSearch: Boolean,
    private val searchTerm: String,
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.trackProductListScrollEnd(isSearch, searchTerm)
    }
}
