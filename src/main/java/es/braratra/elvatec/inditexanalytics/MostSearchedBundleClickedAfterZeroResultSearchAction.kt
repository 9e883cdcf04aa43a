/*
 * Captures the search term and bundle, then forwards both to
 * onMostSearchedBundleClickedAfterZeroResultSearch when invoked. Its fields are immutable vals, so
 * one instance can be applied to several Trackeable clients.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO

internal class MostSearchedBundleClickedAfterZeroResultSearchAction(
        private val searchTerm: String,
        private val productBundle: ProductBundleBO
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onMostSearchedBundleClickedAfterZeroResultSearch(searchTerm, productBundle)
    }
}
