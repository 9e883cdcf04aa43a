/*
 * Holds one event item, with a required description and amount, and a part number and quantity
 * that may each be null.
 */
package es.braratra.android.project.api.wishlist.dto

import com.google.gson.annotations.SerializedName

data class GiftlistEventItemDTO(
    @SerializedName("description") val description: String,
    @SerializedName("partNumber") val partnumber: String?,
    @SerializedName("quantity") val quantity: Int?,
    @SerializedName("amount") val amount: Long
)
