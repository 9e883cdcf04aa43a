/*
 * Records a scroll over search results: the first visible index, the item list, the tracking
 * position bounds and the search term. Invoking it replays them on a Trackeable client.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO

internal class OnSearchProductListScrolledTracking(
        val firstVisible: Int?,
        val itemList: List<ProductBundleBO>?,
        val lastPositionToTrack: Int?,
        val searchTerm: String?,
        val maxPositionToTrack: Int?
) : Function1<Trackeable, Unit> {
    /**
     * Positions are forwarded as given and may be null; this class applies no range checks to
     * them.
     */
    override operator fun invoke(client: Trackeable) {
        client.onSearchProductListScrolled(
                this.firstVisible,
                this.itemList,
                this.lastPositionToTrack,
                this.searchTerm,
                this.maxPositionToTrack
        )
    }
}
