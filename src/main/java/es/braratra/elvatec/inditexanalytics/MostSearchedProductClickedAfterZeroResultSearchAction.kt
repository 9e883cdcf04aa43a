/*
 * Records the search term and product, and replays them into
 * onMostSearchedProductClickedAfterZeroResultSearch each time it is invoked with a Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO

internal class MostSearchedProductClickedAfterZeroResultSearchAction(
        private val searchTerm: String,
        private val product: ProductBundleBO
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onMostSearchedProductClickedAfterZeroResultSearch(searchTerm, product)
    }
}
