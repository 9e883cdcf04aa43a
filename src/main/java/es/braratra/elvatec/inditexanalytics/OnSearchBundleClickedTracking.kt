/*
 * Pairs a clicked product bundle with its search term, and delivers both to a Trackeable client on
 * invoke.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO

internal class OnSearchBundleClickedTracking(
        val product: ProductBundleBO?,
        val searchTerm: String?
) : Function1<Trackeable, Unit> {
    override operator fun invoke(client: Trackeable) {
        client.onSearchBundleClicked(this.product, this.searchTerm)
    }
}
