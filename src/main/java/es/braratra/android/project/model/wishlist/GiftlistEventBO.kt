/*
 * Holds one gift-list event's items, free contributions, amount totals and optional details as
 * mutable fields.
 */
package es.braratra.android.project.model.wishlist

import java.util.Date

/**
 * Equality and hashCode cover every constructor property, both lists included, so mutating one
 * changes its hash.
 */
data class GiftlistEventBO(
        var id: Long,
        var token: String,
        var date: String,
        var items: List<GiftlistEventItemBO>,
        var freeInputs: List<GiftlistEventItemInputBO>,
        var totalAmount: Long,
        var totalItemsAmount: Long,
        var totalFreeAmount: Long,
        var totalAvailableAmount: Long,
        var name: String,
        var wishlistSubtype:String?,
        var description: String?,
        var eventDate: Date?,
        var pin: String?)
