/*
 * Picks the geoblocking checker implementation to use. The choice depends on a store flag.
 */
package es.braratra.elvatec.data.provider

import es.braratra.elvatec.data.logic.DefaultGeoBlockingChecker
import es.braratra.elvatec.data.logic.GeoBlockingChecker
import es.braratra.elvatec.data.logic.GeoblockingCheckerUsingCountryGroup
import es.braratra.elvatec.util.StoreUtils

class GeoBlockingCheckerProvider {

    companion object {
        @JvmStatic
        fun getGeoBlockingChecker(): GeoBlockingChecker {
            // The flag is read on every call, and each call builds a new checker. No instance is
            // shared between callers.
            return if(StoreUtils.shouldCheckGeoblockingFromCountryGroups()) {
                GeoblockingCheckerUsingCountryGroup()
            }
            else {
                DefaultGeoBlockingChecker()
            }
        }
    }

}
