/*
 * Captures the state when a product-list view is created and forwards it to a Trackeable on
 * invoke. The state covers search mode and term, grid and column settings, the products and the
 * tracking limit.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.CategoryBO

internal class ProductListViewCreatedTracking(private val products: List<ProductBundleBO>?,
                                              private val isSearchMode: Boolean?,
                                              private val gridProducts: Int?,
                                              private val category: CategoryBO?,
                                              private val searchTerm: String?,
                                              private val isFourColumns: Boolean?,
                                              private val shouldTrackHowScreenView: Boolean?,
                                              private val maxPositionToTrack: Int?) : (Trackeable) -> Unit {

    /**
     * Eight positional values, three of them Boolean?, go out in constructor order; the
     * shouldTrackHowScreenView flag is only passed along, not acted on here.
     */
    override fun invoke(client: Trackeable) {
        client.onProductListViewCreated(products, isSearchMode, gridProducts, category, searchTerm, isFourColumns, shouldTrackHowScreenView, maxPositionToTrack)
    }

}
