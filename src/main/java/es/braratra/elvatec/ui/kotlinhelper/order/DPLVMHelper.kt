/*
 * Decides whether a delivery point list needs a favourites header or a search results header, and
 * marks points when the shipping kind is a drop point in Germany. Each header check needs two
 * conditions: matching rows exist and no header of that kind is in the list yet. Because of that
 * second condition, repeated checks add at most one header of each kind. The Germany check applies
 * the same marking to the closer, favourite and last pickup lists.
 */
package es.braratra.elvatec.ui.kotlinhelper.order

import es.braratra.elvatec.data.bo.DeliveryPointBO
import es.braratra.elvatec.data.bo.DeliveryPointListBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.util.CountryUtils

/**
 * For example, [favourite, normal] gives true, while [favourite-header, favourite] gives false
 * because a header is already present.
 */
fun needsFavHeader(points: List<DeliveryPointBO>) = hasFavorites(points) && hasNoFavHeaders(points)

fun hasFavorites(points: List<DeliveryPointBO>): Boolean {
    return points.any { it.isFavourite }
}
fun hasNoFavHeaders(points: List<DeliveryPointBO>): Boolean {
    return points.none { (it.isHeaderFav) }
}

fun needsSearchHeader(points: List<DeliveryPointBO>) = hasSearchResults(points) && hasNoSearchHeaders(points)

/**
 * A search result is any point that is neither a favourite nor a header row of either kind.
 */
fun hasSearchResults(points: List<DeliveryPointBO>): Boolean {
    return points.any {
            !it.isFavourite && !it.isHeaderSearch && !it.isHeaderFav
        }
}
fun hasNoSearchHeaders(points: List<DeliveryPointBO>) = points.none { it.isHeaderSearch }

fun checkIfNeedToAdaptToGermanyAndDoIt(deliveryPointList: DeliveryPointListBO, shippingKind: String) {
    // Any other shipping kind or country leaves the lists unchanged.
    if (isAGermanDroppoint(shippingKind)) {
        addDropboxRules(deliveryPointList.closerPickupPoints)
        addDropboxRules(deliveryPointList.favouritePickupPoints)
        addDropboxRules(deliveryPointList.lastPickupPoints)
    }
}
fun addDropboxRules(dropboxes: List<DeliveryPointBO>?) {
    // Null or empty lists are skipped, so a missing list does not stop the other lists from being
    // marked.
    if (dropboxes.isNotEmpty()) {
        dropboxes?.let {
            for (deliveryPoint in it) {
                deliveryPoint.setNeedsInternalId(true)
            }
        }
    }
}
fun isAGermanDroppoint(shippingKind: String): Boolean {
    // The match ignores case, so "DropBox" and "DROPPOINT" both count.
    return ("droppoint".equals(
        shippingKind,
        ignoreCase = true
    ) || "dropbox".equals(
        shippingKind,
        ignoreCase = true
    )) && CountryUtils.isGermany()
}
fun getUserMailForDroppoint(): String {
    val userEmail = DIManager.getAppComponent().sessionData.getUserEmail()
    return userEmail
}
