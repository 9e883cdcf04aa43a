/*
 * Holds one wishlist entry's ids, part number and quantity; open for subclassing.
 */
package es.braratra.android.project.model.wishlist

open class WishlistItemBO(
    var categoryId: Long?,
    var catentryId: Long,
    var productId: Long,
    var quantity: Long,
    var partnumber: String?
)
