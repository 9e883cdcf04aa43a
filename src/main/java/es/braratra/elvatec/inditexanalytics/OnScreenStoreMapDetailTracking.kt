/*
 * Holds the arguments of a store map detail event in an immutable function object, so the event
 * can be applied to a Trackeable client later.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.StockManagerBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint

internal class OnScreenStoreMapDetailTracking (
        val procedence: ProcedenceAnalyticsLocateStoreDropPoint?,
        val id: String?,
        val partNumber: String?,
        val stockManager: StockManagerBO?,
        val categoryFullPath: String?
) : Function1<Trackeable, Unit> {
    /**
     * Passes every captured value through unchanged and in constructor order, nulls included.
     */
    override operator fun invoke(client: Trackeable) {
        client.onScreenStoreMapDetail(procedence, id, partNumber, stockManager, categoryFullPath)
    }
}
