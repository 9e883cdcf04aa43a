/*
 * Picks the country source for the selector from two store flags and whether the address is the
 * main one, computing it once on first access. Outcomes: with neither flag on, the result is
 * INACTIVE. With only worldwide on, it is WORLD_WIDE. With only geoblocking on, it is GEOBLOCKING
 * for a main address and INACTIVE otherwise. With both on, it is GEOBLOCKING for a main address
 * and WORLD_WIDE otherwise.
 */
package es.braratra.elvatec.data.logic

import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.util.StoreUtils

/**
 * Helper class to decide where to get the countries displayed in the country selector from
 */
class MultipleCountrySelection(isMainAddress: Boolean,
                               store: StoreBO?
                               ) {

    @Origin
    val fromWhereToGetCountries: String by lazy {
            val isGeoBlockingActive: Boolean = StoreUtils.isGeoBlockingActive(store)
            val isWWActive: Boolean = StoreUtils.isWorldWideActiveCheckingCountryGroups(store)

            if (isGeoBlockingActive || isWWActive) {
                if (!isGeoBlockingActive && isWWActive) {
                    WORLD_WIDE
                } else if (isGeoBlockingActive && !isWWActive && isMainAddress) {
                    GEOBLOCKING
                } else if (isGeoBlockingActive && !isWWActive && !isMainAddress) {
                    INACTIVE
                } else if (isGeoBlockingActive && isWWActive && isMainAddress) {
                    GEOBLOCKING
                } else if (!isGeoBlockingActive || !isWWActive || isMainAddress) {
                    INACTIVE
                } else {
                    WORLD_WIDE
                }
            } else {
                INACTIVE
            }
    }

    fun isActive(): Boolean {
        return fromWhereToGetCountries != INACTIVE
    }


    companion object {
        const val GEOBLOCKING = "UnionEuropea"
        const val WORLD_WIDE = "WW"
        const val INACTIVE = "INACTIVE"

        @Retention(AnnotationRetention.SOURCE)
        annotation class Origin
    }
}
