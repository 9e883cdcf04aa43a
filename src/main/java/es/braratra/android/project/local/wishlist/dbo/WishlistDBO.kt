/*
 * Flat record of one wishlist, with kind and type held as string keys and no items.
 */
package es.braratra.android.project.local.wishlist.dbo

import java.util.Date

data class WishlistDBO(
    var creationDate: Date?,
    var modificationDate: Date?,
    var name: String,
    var sharedToken: String?,
    val shared: Boolean?,
    var wishlistKind: String?,
    var wishlistType: String,
    var description: String?,
    var eventDate: Date?,
    var userName: String?,
    var userLastName: String?,
    var wishlistSubtype: String?,
    var validationCode: String?,
    var pin: String?,
    var lastRefreshed: Date = Date(1L)
)
