/*
 * Reports geoblocking as active only when one of the store's country groups is named exactly
 * "UnionEuropea"; a null store gives false.
 */
package es.braratra.elvatec.data.logic

import es.braratra.elvatec.data.bo.StoreBO

class GeoblockingCheckerUsingCountryGroup : GeoBlockingChecker() {

    override fun isGeoBlockingActive(store: StoreBO?): Boolean {
        store?.bunchOfCountryGroup?.forEach { countryGroupBO ->
            if ("UnionEuropea" == countryGroupBO.name) {
                return true
            }
        }

        return false
    }
}
