/*
 * Holds a clicked search result and its search term, and forwards both to a Trackeable when
 * invoked; either may be null.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBO

internal class ProductSearchProductClickedTracking(private val product: ProductBO?,
                                                    private val searchTerm: String?) : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onProductSearchProductClicked(product, searchTerm)
    }

}
