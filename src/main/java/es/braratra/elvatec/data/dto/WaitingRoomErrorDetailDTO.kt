/*
 * Detail of a waiting room error: nullable datatype and operation strings plus queue position,
 * retry limit and retry delay.
 */
package es.braratra.elvatec.data.dto

import com.google.gson.annotations.SerializedName

data class WaitingRoomErrorDetailDTO (
    @SerializedName("datatype") val datatype : String?,
    @SerializedName("operation") val operation : String?,
    @SerializedName("queueUserPosition") val queueUserPosition : Int?,
    @SerializedName("maxRetries") val maxRetries : Int?,
    @SerializedName("retryAfter") val retryAfter : Int?
)
