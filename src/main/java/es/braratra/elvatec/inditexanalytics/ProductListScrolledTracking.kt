/*
 * Snapshots a product-list scroll and delivers it to a Trackeable client on invoke. The snapshot
 * covers the visible and category product lists, the address, the wallet flag, the scroll
 * direction and the tracking limits. All interpretation happens in onProductListScrolled.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.CategoryBO

/**
 * Eleven nullable values share a few types (three Int? and three Boolean?), so callers must keep
 * the positional order.
 */
internal class ProductListScrolledTracking(private val firstVisible: Int?,
                                           private val items: List<ProductBundleBO>?,
                                           private val currentCategoryProductList: List<ProductBundleBO>?,
                                           private val category: CategoryBO?,
                                           private val address: AddressBO?,
                                           private val isWalletSetUp: Boolean?,
                                           private val lastPositionToTrack: Int?,
                                           private val isDownScroll: Boolean?,
                                           private val searchTerm: String?,
                                           private val isFourColumns: Boolean?,
                                           private val lastPositionTrackWithBundle: Int?) : (Trackeable) -> Unit {

    /**
     * The argument order matches the constructor; swapping two Int? or Boolean? values would still
     * compile and would misreport the event.
     */
    override fun invoke(client: Trackeable) {
        client.onProductListScrolled(firstVisible, items, currentCategoryProductList, category, address, isWalletSetUp, lastPositionToTrack, isDownScroll, searchTerm, isFourColumns, lastPositionTrackWithBundle)
    }

}
