/*
 * Captures a store id, a procedence and a part number, and passes them to onMapHowToGoClicked each
 * time it is invoked. This is the same three-value shape used by the call-to-store and open-map
 * helpers, with a different target method.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint

internal class AnalyticsHelperOnMapHowToGoClicked1 : Function1<Trackeable, Unit> {

    private val storeId: String?
    private val procedence: ProcedenceAnalyticsLocateStoreDropPoint?
    private val partNumber: String?

    constructor(storeId: String?, procedence: ProcedenceAnalyticsLocateStoreDropPoint?, partNumber: String?) {
        this.storeId = storeId
        this.procedence = procedence
        this.partNumber = partNumber
    }

    override fun invoke(client: Trackeable) {
        client.onMapHowToGoClicked(storeId = this.storeId, procedence = this.procedence, partNumber = this.partNumber)
    }
}
