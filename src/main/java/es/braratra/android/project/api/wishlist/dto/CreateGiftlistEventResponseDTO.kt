/*
 * Reads the created event's id from the JSON key eventId as a Long.
 */
package es.braratra.android.project.api.wishlist.dto

import com.google.gson.annotations.SerializedName

data class CreateGiftlistEventResponseDTO(
    @SerializedName("eventId") val eventId: Long
)
