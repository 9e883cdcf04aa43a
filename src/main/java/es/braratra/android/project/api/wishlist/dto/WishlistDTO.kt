/*
 * Holds one wishlist as read from or written to JSON by Gson, with each property bound to the key
 * given in its SerializedName annotation. Items, name, description, eventDate and wishlistSubtype
 * are var, so they can be reassigned on an existing instance; every other property is fixed once
 * built.
 */
package es.braratra.android.project.api.wishlist.dto

import com.google.gson.annotations.SerializedName

/**
 * Only items, name, wishlistKind and wishlistType have no default, so Kotlin callers must pass
 * them; every other property may be left out and is then null.
 */
data class WishlistDTO(
    @SerializedName("creationDate") val creationDate: String? = null,
    @SerializedName("items") var items: List<WishlistItemDTO>,
    @SerializedName("modificationDate") val modificationDate: String? = null,
    @SerializedName("name") var name: String,
    @SerializedName("sharedToken") val sharedToken: String? = null,
    @SerializedName("shared") val shared: Boolean? = null,
    @SerializedName("wishlistKind") val wishlistKind: String,
    @SerializedName("wishlistType") val wishlistType: String,
    @SerializedName("description") var description: String? = null,
    @SerializedName("eventDate") var eventDate: String? = null,
    @SerializedName("userName") val userName: String? = null,
    @SerializedName("userLastName") val userLastName: String? = null,
    @SerializedName("wishlistSubtype") var wishlistSubtype: String? = null,
    @SerializedName("validationCode") val validationCode: String? = null,
    @SerializedName("pin") val pin: String? = null
) {
    companion object {
        const val WISHLIST_BUY_LATER_NAME_IDENTIFIER = "buy_later_wishlist_name_identifier"
        const val WISHLIST_BUY_LATER_SUBTYPE = "buy_later"
    }
}
