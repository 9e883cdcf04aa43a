/*
 * Gson maps the JSON keys eventToken and eventTotalFreeAmount onto this event pair.
 */
package es.braratra.elvatec.data.dto.`object`.wishlist

import com.google.gson.annotations.SerializedName

data class EventInfoDTO (

    @SerializedName("eventToken")
    val eventToken: String,

    @SerializedName("eventTotalFreeAmount")
    val eventTotalFreeAmount: Int
)
