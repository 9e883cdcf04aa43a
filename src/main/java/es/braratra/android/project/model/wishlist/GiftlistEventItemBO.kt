/*
 * Gift-list line item that also carries the contributions recorded against it.
 */
package es.braratra.android.project.model.wishlist

/**
 * The first five parameters pass straight to WishlistItemBO; only inputs is a property here.
 */
class GiftlistEventItemBO(categoryId: Long?, catentryId: Long, productId: Long, quantity: Long, partnumber: String?, var inputs: List<GiftlistEventItemInputBO>) : WishlistItemBO(categoryId, catentryId, productId, quantity, partnumber)
