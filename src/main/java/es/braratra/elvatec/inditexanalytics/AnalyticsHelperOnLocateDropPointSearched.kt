/*
 * Captures the state, zip code, city and search term of a drop-point search together with a
 * procedence value and the isEmpty flag, and passes all six, nulls included, to
 * onLocateDropPointSearched when invoked with a Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint

class AnalyticsHelperOnLocateDropPointSearched(
    private val state: String?,
    private val zipCode: String?,
    private val city: String?,
    private val searchTerm: String?,
    private val procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?,
    private val isEmpty: Boolean?
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onLocateDropPointSearched(state, zipCode, city, searchTerm, procedenceAnalyticsLocateStoreDropPoint, isEmpty)
    }
}
