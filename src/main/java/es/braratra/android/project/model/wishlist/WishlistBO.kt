/*
 * Holds a wishlist's data and decides when it is stale enough to reload from the network; also
 * maps a possibly null kind to its one-letter key.
 */
package es.braratra.android.project.model.wishlist

import java.util.Date
import java.util.concurrent.TimeUnit

data class WishlistBO(
    var creationDate: Date? = null,
    var items: List<WishlistItemBO>,
    var modificationDate: Date? = null,
    var name: String,
    var sharedToken: String? = null,
    val shared: Boolean? = null,
    var wishlistKind: WishlistKindBO? = null,
    var wishlistType: WishlistTypeBO,
    var description: String? = null,
    var eventDate: Date? = null,
    var userName: String? = null,
    var userLastName: String? = null,
    var wishlistSubtype: String? = null,
    var validationCode: String? = null,
    var pin: String? = null,
    var lastRefreshed: Date = Date(1) /*Initial Timestamp*/
) {


    /**
     * Age is measured from lastRefreshed, whose default of Date(1) is about 1 ms after the epoch,
     * so a newly built object reports that it needs a refresh.
     */
    fun haveToRefreshFromNetwork(): Boolean {
        val diff = Date().time.minus(lastRefreshed.time)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
        // Five minutes or more counts as stale; 299 seconds truncates to 4 minutes and returns
        // false.
        return minutes >= 5
    }

}

/**
 * Null and PRIVATE both fall to the else branch and give the private key.
 */
fun WishlistKindBO?.toKey() =
    when (this) {
        WishlistKindBO.PUBLIC -> WishlistKindBO.WISHLIST_KIND__PUBLIC
        WishlistKindBO.SEMIPRIVATE -> WishlistKindBO.WISHLIST_KIND__SEMIPRIVATE
        else -> WishlistKindBO.WISHLIST_KIND__PRIVATE
    }
