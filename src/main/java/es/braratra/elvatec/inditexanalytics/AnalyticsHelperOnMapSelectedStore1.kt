/*
 * Has the same procedence, id and part number fields as the drop-point selection helper, but
 * forwards them to onMapSelectedStore. Either kind of selection therefore reports the same three
 * values to the client.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint

internal class AnalyticsHelperOnMapSelectedStore1 : Function1<Trackeable, Unit> {

    private val procedence: ProcedenceAnalyticsLocateStoreDropPoint?
    private val id: String?
    private val partNumber: String?

    constructor(procedence: ProcedenceAnalyticsLocateStoreDropPoint?, id: String?, partNumber: String?) {
        this.procedence = procedence
        this.id = id
        this.partNumber = partNumber
    }

    override fun invoke(client: Trackeable) {
        client.onMapSelectedStore(procedence = this.procedence, id = this.id, partNumber = this.partNumber)
    }
}
