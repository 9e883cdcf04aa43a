/*
 * Holds a recent-search click, with its term, empty-list flag and previous term, and forwards all
 * three to a Trackeable each time it is invoked.
 */
package es.braratra.elvatec.inditexanalytics

internal class ProductSearchRecentSearchClickedTracking(private val searchTerm: String?,
                                                        private val isEmptyList: Boolean?,
                                                        private val lastSearchTerm: String?) : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onProductSearchRecentSearchClicked(searchTerm, isEmptyList, lastSearchTerm)
    }

}
