/*
 * Groups the items listed under one user name within an event, read from the keys userName and
 * eventItems.
 */
package es.braratra.android.project.api.wishlist.dto

import com.google.gson.annotations.SerializedName

data class GiftlistEventInputDTO(
    @SerializedName("userName") val username: String,
    @SerializedName("eventItems") val items: List<GiftlistEventItemDTO>
)
