/*
 * Holds a shipping screen, a drop-point locate enum and a part number, each nullable, and passes
 * them in that order to onScreenSearchDropPointShown on the Trackeable it is invoked with.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint
import es.braratra.elvatec.inditexanalytics.enums.ShippingScreen

internal class AnalyticsHelperOnScreenSearchDropPointShown(private val shippingScreen: ShippingScreen?, private val procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?, private val partNumber: String?) : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onScreenSearchDropPointShown(shippingScreen, procedenceAnalyticsLocateStoreDropPoint, partNumber)
    }
}
