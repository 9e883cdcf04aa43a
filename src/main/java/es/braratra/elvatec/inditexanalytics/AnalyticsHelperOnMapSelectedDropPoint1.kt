/*
 * Captures a procedence, an id and a part number, and passes them to onMapSelectedDropPoint when
 * invoked. The identifier is stored under the generic name id instead of storeId and reaches the
 * client under that name.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint

internal class AnalyticsHelperOnMapSelectedDropPoint1 : Function1<Trackeable, Unit> {

    private val procedence: ProcedenceAnalyticsLocateStoreDropPoint?
    private val id: String?
    private val partNumber: String?

    constructor(procedence: ProcedenceAnalyticsLocateStoreDropPoint?, id: String?, partNumber: String?) {
        this.procedence = procedence
        this.id = id
        this.partNumber = partNumber
    }

    override fun invoke(client: Trackeable) {
        client.onMapSelectedDropPoint(procedence = this.procedence, id = this.id, partNumber = this.partNumber)
    }
}
