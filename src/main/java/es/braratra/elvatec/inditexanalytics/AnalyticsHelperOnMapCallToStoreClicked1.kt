/*
 * Stores a store id, a procedence and a part number at construction. Invoking it with a Trackeable
 * client calls onMapCallToStoreClicked with exactly those values, so every client it is applied to
 * receives the same event.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint

internal class AnalyticsHelperOnMapCallToStoreClicked1 : Function1<Trackeable, Unit> {

    private val storeId: String?
    private val procedence: ProcedenceAnalyticsLocateStoreDropPoint?
    private val partNumber: String?

    constructor(storeId: String?, procedence: ProcedenceAnalyticsLocateStoreDropPoint?, partNumber: String?) {
        this.storeId = storeId
        this.procedence = procedence
        this.partNumber = partNumber
    }

    override fun invoke(client: Trackeable) {
        client.onMapCallToStoreClicked(storeId = this.storeId, procedence = this.procedence, partNumber = this.partNumber)
    }
}
