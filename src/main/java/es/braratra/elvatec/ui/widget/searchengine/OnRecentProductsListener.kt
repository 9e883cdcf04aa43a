/*
 * Receives the search term and product list when an empty search finishes; onSearchTermInput
 * defaults to doing nothing.
 */
package es.braratra.elvatec.ui.widget.searchengine

import es.braratra.elvatec.data.bo.product.ProductBundleBO

interface OnRecentProductsListener {
    fun onEmptySearchFinished(searchTerm: String, productList: List<ProductBundleBO>)

    fun onSearchTermInput() {}
}
