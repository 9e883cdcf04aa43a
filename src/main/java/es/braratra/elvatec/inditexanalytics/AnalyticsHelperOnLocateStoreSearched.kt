/*
 * Keeps state, zip code, city, search term, a procedence value, the isEmpty flag and a part
 * number, all nullable, and passes all seven in that order to onLocateStoreSearched on the
 * Trackeable given to invoke.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint

class AnalyticsHelperOnLocateStoreSearched(
    private val state: String?,
    private val zipCode: String?,
    private val city: String?,
    private val searchTerm: String?,
    private val procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?,
    private val isEmpty: Boolean?,
    private val partNumber: String?
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onLocateStoreSearched(state, zipCode, city, searchTerm, procedenceAnalyticsLocateStoreDropPoint, isEmpty, partNumber)
    }
}
