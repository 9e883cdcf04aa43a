/*
 * Holds a search term and a ProductBundleBO, and passes them to onMostSearchedProductClicked on
 * the Trackeable it is invoked with.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO

internal class MostSearchedProductClickedAction(
        private val searchTerm: String,
        private val product: ProductBundleBO
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onMostSearchedProductClicked(searchTerm, product)
    }
}
