/*
 * Wraps a store-list click from search with the search term and a zero-result flag, and forwards
 * both to a Trackeable on invoke.
 */
package es.braratra.elvatec.inditexanalytics

internal class ProductSearchOpenListStoreClickedTracking(private val searchTerm: String?,
                                                         private val hasZeroResult: Boolean?) : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onProductSearchOpenListStoreClicked(searchTerm, hasZeroResult)
    }

}
