/*
 * Reports geoblocking as active when any of the store's groups has an id equal to the inherited
 * current grouping id.
 */
package es.braratra.elvatec.data.logic

import es.braratra.elvatec.data.bo.StoreBO

class DefaultGeoBlockingChecker() : GeoBlockingChecker() {

    override fun isGeoBlockingActive(store: StoreBO?): Boolean {
        store?.groups?.forEach { group ->
            if (getCurrentAgrupation(store) == group.id) {
                return true
            }
        }

        return false
    }
}
