/*
 * Converts wishlists and their items in both directions between the model types and the flat DBO
 * records. Kind and type enums become string keys through toKey and are read back with fromKey.
 * Items are kept apart from the wishlist record, and each item record names its wishlist instead.
 */
package es.braratra.android.project.local.wishlist

import es.braratra.android.project.local.wishlist.dbo.WishlistDBO
import es.braratra.android.project.local.wishlist.dbo.WishlistItemDBO
import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.android.project.model.wishlist.WishlistItemBO
import es.braratra.android.project.model.wishlist.WishlistKindBO
import es.braratra.android.project.model.wishlist.WishlistTypeBO
import es.braratra.android.project.model.wishlist.toKey
import java.util.LinkedList

/**
 * The item list has no field in WishlistDBO and is dropped here; items map one at a time through
 * WishlistItemBO.toDbo.
 */
internal fun WishlistBO.toDbo() = WishlistDBO(
    creationDate, modificationDate, name, sharedToken, shared, wishlistKind.toKey(), wishlistType.toKey(),
    description, eventDate, userName, userLastName, wishlistSubtype,
    validationCode, pin, lastRefreshed
)

/**
 * Items are not restored, so the result starts with an empty, mutable LinkedList.
 */
internal fun WishlistDBO.toModel() = WishlistBO(
    creationDate, LinkedList<WishlistItemBO>(), modificationDate, name, sharedToken, shared,
    WishlistKindBO.fromKey(wishlistKind), WishlistTypeBO.fromKey(wishlistType), description,
    eventDate, userName, userLastName, wishlistSubtype, validationCode,
    pin, lastRefreshed
)

internal fun WishlistItemDBO.toModel() = WishlistItemBO(
    categoryId, catentryId, productId, quantity, partnumber
)

/**
 * The caller supplies wishlistName because the item model holds no reference to its wishlist.
 */
internal fun WishlistItemBO.toDbo(wishlistName: String) = WishlistItemDBO(
    categoryId, catentryId, productId, quantity, partnumber, wishlistName
)
