/*
 * One drop-off point with Long id, description and url; GetDropOffPointsResponseDTO lists these.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

data class DropOffPointDTO(
    @SerializedName("id")
    val id: Long,
    @SerializedName("description")
    val description: String,
    @SerializedName("url")
    val url: String
)
