/*
 * Stores a search term and a product bundle, and reports both through onMostSearchedBundleClicked
 * when it is invoked as a function on a Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO

internal class MostSearchedBundleClickedAction(
        private val searchTerm: String,
        private val productBundle: ProductBundleBO
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onMostSearchedBundleClicked(searchTerm, productBundle)
    }
}
