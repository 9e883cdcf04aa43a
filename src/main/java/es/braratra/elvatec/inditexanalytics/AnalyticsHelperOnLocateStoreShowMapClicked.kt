/*
 * Forwards a procedence value, the isEmpty flag and a part number, each nullable and unchecked, to
 * onLocateStoreShowMapClicked on the Trackeable it is invoked with; no store id is sent.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint

class AnalyticsHelperOnLocateStoreShowMapClicked(
    private val procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?,
    private val isEmpty: Boolean?,
    private val partNumber: String?
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onLocateStoreShowMapClicked(procedenceAnalyticsLocateStoreDropPoint, isEmpty, partNumber)
    }
}
