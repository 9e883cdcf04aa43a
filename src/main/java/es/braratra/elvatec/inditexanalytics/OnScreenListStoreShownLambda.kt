/*
 * Bundles the procedence, optional store number, stock manager, optional category path, part
 * number and default-search flag captured at construction into one reusable function that reports
 * them to onScreenListStoreShown.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.StockManagerBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint

internal class OnScreenListStoreShownLambda(
    private val procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint,
    private val storeNumber: Int?,
    private val stockManager: StockManagerBO,
    private val categoryFullPath: String?,
    private val partNumber: String?,
    private val isDefaultSearch: Boolean?
) : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        // Arguments follow the field order and nullable values go through as they are, with no
        // defaults applied here; a signature change on the Trackeable side needs this call and the
        // constructor updated together.
        client.onScreenListStoreShown(
            procedenceAnalyticsLocateStoreDropPoint,
            storeNumber,
            stockManager,
            categoryFullPath,
            partNumber,
            isDefaultSearch
        )
    }
}
