/*
 * Holds the same four fields as AnalyticsHelperOnMapAddFavouriteClicked1, but invoke forwards them
 * to onMapDropFavouriteClicked. The two events therefore differ only in which client method
 * receives the data.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint

internal class AnalyticsHelperOnMapDropFavouriteClicked1 : Function1<Trackeable, Unit> {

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
        // All four values, including a null isScreenMap, reach the client unchanged because
        // nothing here validates them.
        client.onMapDropFavouriteClicked(storeId = this.storeId, procedence = this.procedence, partNumber = this.partNumber, isScreenMap = this.isScreenMap)
    }
}
