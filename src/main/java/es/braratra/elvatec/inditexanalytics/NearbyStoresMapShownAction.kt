/*
 * Wraps a procedence value that cannot be null and forwards it to onScreenNearbyStoresMapShown
 * each time the action is invoked on a client.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint

internal class NearbyStoresMapShownAction(private val procedence: ProcedenceAnalyticsLocateStoreDropPoint): (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onScreenNearbyStoresMapShown(procedence)
    }
}
