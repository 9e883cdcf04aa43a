/*
 * This top-level wrapper's results key holds a single object, whereas the product wrapper's
 * results key holds a list.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class DetectionResultParentDTO(
    @SerializedName("results")
    val results: DetectionResultDTO?,
)
