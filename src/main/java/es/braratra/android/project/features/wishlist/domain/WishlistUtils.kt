/*
 * Gates gift-list features on app configuration and the signed-in user, and strips gift lists from
 * results when the gate is closed.
 */
package es.braratra.android.project.features.wishlist.domain

import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.android.project.model.wishlist.WishlistTypeBO
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.android.project.repository.util.changeData
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.repository.config.AppConfiguration

const val WISHLIST_INDEX = 0
const val BUYLATER_INDEX = 1

fun isGiftlistEnabled(): Boolean {
    if (!AppConfiguration.isGiftlistEnabled())
        return false

    val restrictedToThisUsers = AppConfiguration.getGiftlistUserRestrictedValue()

    if (restrictedToThisUsers.isNullOrEmpty())
        return true

    // This is a case-insensitive substring test, so userId 12 also matches "123", and with no
    // session user the searched text is "null".
    return restrictedToThisUsers.contains(Session.user()?.userId.toString(), ignoreCase = true)
}

fun checkAndFilterGiftlist(wishlists: AsyncResult<List<WishlistBO>>): AsyncResult<List<WishlistBO>> {
    // Null data is returned unchanged; otherwise changeData carries the list without its GIFTLIST
    // entries.
    if (!isGiftlistEnabled() && wishlists.data != null) {
        return wishlists.changeData(wishlists.data?.filter { it.wishlistType != WishlistTypeBO.GIFTLIST })
    }
    return wishlists
}
