/*
 * Records the opening of the scanner from search, with its origin enum, search term, zero-result
 * flag and gender, and forwards all four to a Trackeable when invoked.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsScan

internal class ProductSearchOpenScanClickedTracking(private val procedenceAnalyticsScan: ProcedenceAnalyticsScan?,
                                                    private val searchTerm: String?,
                                                    private val hasZeroResult: Boolean?,
                                                    private val gender: Gender?) : (Trackeable) -> Unit {

    /**
     * The parameter order follows the constructor, and any of the values may be null.
     */
    override fun invoke(client: Trackeable) {
        client.onProductSearchOpenScanClicked(procedenceAnalyticsScan, searchTerm, hasZeroResult, gender)
    }

}
