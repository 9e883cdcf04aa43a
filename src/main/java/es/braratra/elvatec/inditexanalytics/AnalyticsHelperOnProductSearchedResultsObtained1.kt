/*
 * Snapshots a search's outcome, namely the current term, the zero-result flag and the search type,
 * together with the previous term and whether it had zero results.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.UserSearchType

internal class AnalyticsHelperOnProductSearchedResultsObtained1(
    private val searchTerm: String?,
    private val hasZeroResults: Boolean?,
    private val searchType: UserSearchType?,
    private val lastSearchTerm: String?,
    private val lastSearchHadZeroResults: Boolean?,
) : (Trackeable) -> Unit {

    /**
     * Forwards all five values to the client unchanged, and any of them may be null.
     */
    override fun invoke(client: Trackeable) {
        client.onProductSearchedResultsObtained(
            searchTerm = searchTerm,
            hasZeroResults = hasZeroResults,
            searchType = searchType,
            lastSearchTerm = lastSearchTerm,
            lastSearchHadZeroResults = lastSearchHadZeroResults
        )
    }
}
