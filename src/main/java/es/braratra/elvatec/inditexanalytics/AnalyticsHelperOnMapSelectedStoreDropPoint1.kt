/*
 * Adds a ShippingScreen value to the procedence, id and part number used by the other selection
 * helpers. When invoked with a Trackeable client, it passes all four to
 * onMapSelectedStoreDropPoint.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint
import es.braratra.elvatec.inditexanalytics.enums.ShippingScreen

internal class AnalyticsHelperOnMapSelectedStoreDropPoint1 : Function1<Trackeable, Unit> {

    private val procedence: ProcedenceAnalyticsLocateStoreDropPoint?
    private val shippingScreen: ShippingScreen?
    private val id: String?
    private val partNumber: String?

    constructor(procedence: ProcedenceAnalyticsLocateStoreDropPoint?, shippingScreen: ShippingScreen?, id: String?, partNumber: String?) {
        this.procedence = procedence
        this.shippingScreen = shippingScreen
        this.id = id
        this.partNumber = partNumber
    }

    override fun invoke(client: Trackeable) {
        // shippingScreen is nullable and passed by name, so a null screen reaches the client as
        // null and cannot be mixed up with the procedence argument.
        client.onMapSelectedStoreDropPoint(procedence = this.procedence, shippingScreen = this.shippingScreen, id = this.id, partNumber = this.partNumber)
    }
}
