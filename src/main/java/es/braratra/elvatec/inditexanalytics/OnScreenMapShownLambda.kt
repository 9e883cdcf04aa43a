package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.StockManagerBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint
import es.braratra.elvatec.inditexanalytics.enums.ShippingScreen

/**
 * Stores the procedence, shipping screen, nullable store id and part number, stock manager and
 * category path, and reports them through onScreenMapShown on the Trackeable given to invoke.
 */
internal class OnScreenMapShownLambda(
    private val procedence: ProcedenceAnalyticsLocateStoreDropPoint,
    private val shippingScreen: ShippingScreen,
    private val storeId: String?,
    private val partNumber: String?,
    private val stockManager: StockManagerBO,
    private val categoryFullPath: String?
) : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        // Procedence comes before shippingScreen here and the store is identified by a String? id
        // rather than an Int? number; nullable values are forwarded unchanged, so null handling
        // rests with the client.
        client.onScreenMapShown(
            procedence,
            shippingScreen,
            storeId,
            partNumber,
            stockManager,
            categoryFullPath
        )
    }
}
