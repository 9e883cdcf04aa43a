/*
 * Describes one wishlist entry for Gson: categoryId and partnumber may be null, catentryId,
 * productId and quantity may not, and only quantity can be reassigned.
 */
package es.braratra.android.project.api.wishlist.dto

import com.google.gson.annotations.SerializedName

data class WishlistItemDTO(
    @SerializedName("categoryId") val categoryId: Long?,
    @SerializedName("catentryId") val catentryId: Long,
    @SerializedName("partnumber") val partnumber: String?,
    @SerializedName("productId") val productId: Long,
    @SerializedName("quantity") var quantity: Long
)
