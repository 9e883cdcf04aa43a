/*
 * Stores a store id, a procedence value, the isEmpty flag and a part number, all nullable, and on
 * invoke forwards them unchanged and in that order to onLocateStoreOpenMapClicked of the given
 * Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint

class AnalyticsHelperOnLocateStoreOpenMapClicked(
    private val storeId: String?,
    private val procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?,
    private val isEmpty: Boolean?,
    private val partNumber: String?
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onLocateStoreOpenMapClicked(storeId, procedenceAnalyticsLocateStoreDropPoint, isEmpty, partNumber)
    }
}
