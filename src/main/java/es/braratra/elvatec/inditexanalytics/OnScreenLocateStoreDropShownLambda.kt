package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.StockManagerBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint
import es.braratra.elvatec.inditexanalytics.enums.ShippingScreen

/**
 * Captures a shipping screen, procedence, optional store number, stock manager, optional category
 * path and part number, and replays them into onScreenLocateStoreDropShown on the Trackeable
 * passed to invoke.
 */
internal class OnScreenLocateStoreDropShownLambda(
    private val shippingScreen: ShippingScreen,
    private val procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint,
    private val storeNumber: Int?,
    private val stockManager: StockManagerBO,
    private val categoryFullPath: String?,
    private val partNumber: String?
) : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        // Unlike OnScreenMapShownLambda, shippingScreen comes first and the store is an Int?
        // number, so the two order their fields differently; keep the call matched to the field
        // order when editing.
        client.onScreenLocateStoreDropShown(
            shippingScreen,
            procedenceAnalyticsLocateStoreDropPoint,
            storeNumber,
            stockManager,
            categoryFullPath,
            partNumber
        )
    }
}
