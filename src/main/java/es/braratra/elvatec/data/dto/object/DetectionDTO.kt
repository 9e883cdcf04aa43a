/*
 * Gson fills one detection's label, feature id, gender, bounding box and point from whichever JSON
 * keys are present; any missing key reads as null.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class DetectionDTO(
    @SerializedName("label")
    val label: String?,
    @SerializedName("featureId")
    val featureId: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("bbox")
    val bbox: BoxPointsDTO?,
    @SerializedName("point")
    val point: DetectionPointDTO?,
)
