package es.braratra.android.project.local.wishlist.dbo

import androidx.room.Entity

/**
 * One product reference (catalogue entry of a product) kept in a wishlist, whose name must match a
 * WishlistDBO; a reference appears once per wishlist.
 */
@Entity(tableName = "WishlistProductRef", primaryKeys = ["wishlistName", "catentryId"])
data class WishlistProductRefDBO(
    var wishlistName: String,
    var catentryId: Long,
    var productId: Long
)
