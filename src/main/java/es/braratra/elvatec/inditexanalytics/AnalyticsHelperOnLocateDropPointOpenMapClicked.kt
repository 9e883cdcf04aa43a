/*
 * Holds a drop point, a procedence value and the isEmpty flag, each nullable, and forwards them in
 * that order to onLocateDropPointOpenMapClicked on the given Trackeable. No value is checked or
 * altered.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.DropPointBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint

class AnalyticsHelperOnLocateDropPointOpenMapClicked(
    private val dropPoint: DropPointBO?,
    private val procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?,
    private val isEmpty: Boolean?
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onLocateDropPointOpenMapClicked(dropPoint, procedenceAnalyticsLocateStoreDropPoint, isEmpty)
    }
}
