/*
 * Gson maps the JSON keys x and y onto pointX and pointY as nullable integers, so a missing
 * coordinate reads as null, not zero.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class DetectionPointDTO(
    @SerializedName("x")
    val pointX: Int?,
    @SerializedName("y")
    val pointY: Int?,
)
