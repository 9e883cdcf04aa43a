/*
 * Stores a store id, a procedence and a part number at construction. invoke forwards them,
 * unchanged and possibly null, to the given client's onMapOpenMapClicked, so one instance reports
 * identical data to each client.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint

internal class AnalyticsHelperOnMapOpenMapClicked1 : Function1<Trackeable, Unit> {

    private val storeId: String?
    private val procedence: ProcedenceAnalyticsLocateStoreDropPoint?
    private val partNumber: String?

    constructor(storeId: String?, procedence: ProcedenceAnalyticsLocateStoreDropPoint?, partNumber: String?) {
        this.storeId = storeId
        this.procedence = procedence
        this.partNumber = partNumber
    }

    override fun invoke(client: Trackeable) {
        client.onMapOpenMapClicked(storeId = this.storeId, procedence = this.procedence, partNumber = this.partNumber)
    }
}
