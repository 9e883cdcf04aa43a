/*
 * Holds the four string fields sent to create a gift-list event, each written by Gson under its
 * own key.
 */
package es.braratra.android.project.api.wishlist.dto

import com.google.gson.annotations.SerializedName

data class CreateGiftlistEventRequestDTO(
    @SerializedName("eventToken") val eventToken: String,
    @SerializedName("eventDate") val eventDate: String,
    @SerializedName("eventName") val eventName: String,
    @SerializedName("eventAccessCode") val eventAccessCode: String
)
