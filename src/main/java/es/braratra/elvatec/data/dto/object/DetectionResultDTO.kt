/*
 * Gson fills the detections list, where a null list and an empty list are different results.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class DetectionResultDTO(
    @SerializedName("detections")
    val detections: List<DetectionDTO>?,
)
