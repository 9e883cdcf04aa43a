/*
 * Holds a box as two points read by Gson from JSON keys x1, y1, x2, y2; each may be null.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class BoxPointsDTO(
    @SerializedName("x1") val pointX1: Int?,
    @SerializedName("y1") val pointY1: Int?,
    @SerializedName("x2") val pointX2: Int?,
    @SerializedName("y2") val pointY2: Int?
)
