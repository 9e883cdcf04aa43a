/*
 * Base for geoblocking checks. Subclasses decide whether geoblocking is active, while the shared
 * helpers find the current grouping id. A StoreUtils flag chooses whether that id comes from the
 * store's first group or from session data, and -1 is returned when none is found.
 */
package es.braratra.elvatec.data.logic

import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.hasAtLeast
import es.braratra.elvatec.util.StoreUtils

abstract class GeoBlockingChecker {

    abstract fun isGeoBlockingActive(store: StoreBO?): Boolean

    fun getCurrentAgrupation(store: StoreBO?): Long {
        val currentAgrupation: Long = if (StoreUtils.shouldCheckGeoblockingFromCountryGroups()) {
            getCurrentAgrupationIdFromStore(store)
        } else {
            DIManager.getAppComponent()?.sessionData?.countryAgrupationId ?: -1
        }

        return currentAgrupation
    }

    fun getCurrentAgrupationIdFromStore(store: StoreBO?): Long {
        var result = -1L
        val group = store?.groups?.takeIf { it.isNotEmpty() }?.get(0)

        // With two or more xAgrupations the second one's id is used, otherwise the first one's;
        // ids [5, 9] give 9.
        if (group != null && group.getxAgrupations().hasAtLeast(2)) {
            result = group.getxAgrupations()[1].id
        } else if (group != null && group.getxAgrupations().hasAtLeast(1)) {
            result = group.getxAgrupations()[0].id
        }

        return result
    }
}
