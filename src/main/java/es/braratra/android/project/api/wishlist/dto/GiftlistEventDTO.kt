/*
 * Describes one gift-list event, with its per-user inputs and four Long totals; the JSON keys
 * carry an event prefix that the Kotlin names leave out.
 */
package es.braratra.android.project.api.wishlist.dto

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection and skips Kotlin null checks, so a key missing from the JSON
 * leaves even a non-nullable field null; only inputs is declared to allow null.
 */
data class GiftlistEventDTO(
    @SerializedName("eventId") val id: Long,
    @SerializedName("eventToken") val token: String,
    @SerializedName("eventDate") val date: String,
    @SerializedName("eventInputs") val inputs: List<GiftlistEventInputDTO>?,
    @SerializedName("eventTotalAmount") val totalAmount: Long,
    @SerializedName("eventTotalItemsAmount") val totalItemsAmount: Long,
    @SerializedName("eventTotalFreeAmount") val totalFreeAmount: Long,
    @SerializedName("eventTotalAvailableAmount") val totalAvailableAmount: Long
)
