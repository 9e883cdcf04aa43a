/*
 * Holds the store search term and passes it, unchanged, to the client's
 * onFastSintToolbarStoreSearch.
 */
package es.braratra.elvatec.inditexanalytics

internal class OnFastSintToolbarStoreSearch(
    private val searchTerm: String,
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onFastSintToolbarStoreSearch(searchTerm)
    }
}
