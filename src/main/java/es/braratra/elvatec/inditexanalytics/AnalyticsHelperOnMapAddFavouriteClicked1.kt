/*
 * Packages a store id, a procedence value, a part number and a map-screen flag. When invoked with
 * a Trackeable client, it passes them to that client's onMapAddFavouriteClicked.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint

internal class AnalyticsHelperOnMapAddFavouriteClicked1 : Function1<Trackeable, Unit> {

    private val storeId: String?
    private val procedence: ProcedenceAnalyticsLocateStoreDropPoint?
    private val partNumber: String?
    private val isScreenMap: Boolean?

    constructor(storeId: String?, procedence: ProcedenceAnalyticsLocateStoreDropPoint?, partNumber: String?, isScreenMap: Boolean?) {
        this.storeId = storeId
        this.procedence = procedence
        this.partNumber = partNumber
        this.isScreenMap = isScreenMap
    }

    override fun invoke(client: Trackeable) {
        // isScreenMap is a nullable Boolean, so the client can receive true, false or null, and
        // null is not turned into either value.
        client.onMapAddFavouriteClicked(storeId = this.storeId, procedence = this.procedence, partNumber = this.partNumber, isScreenMap = this.isScreenMap)
    }
}
