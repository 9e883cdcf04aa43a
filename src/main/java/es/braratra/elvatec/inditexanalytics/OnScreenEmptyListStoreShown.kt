/*
 * Gathers the store-search context for an empty store list and forwards it to a client: origin,
 * store number, stock manager, category path, part number and default-search flag.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.StockManagerBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint

class OnScreenEmptyListStoreShown(
    val procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?,
    val storeNumber: Int?,
    val stockManager: StockManagerBO?,
    val categoryFullPath: String?,
    val partNumber: String?,
    val isDefaultSearch: Boolean?
) : (Trackeable) -> Unit {
    /**
     * Arguments go out in constructor order; each one is nullable, so the client must cope with
     * any of them missing.
     */
    override fun invoke(client: Trackeable) =
        client.onScreenEmptyListStoreShown(
            procedenceAnalyticsLocateStoreDropPoint,
            storeNumber,
            stockManager,
            categoryFullPath,
            partNumber,
            isDefaultSearch
        )
}
