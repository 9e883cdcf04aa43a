/*
 * This top-level wrapper holds the product result groups as a list under the results key.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class DetectionProductsResultParentDTO(
    @SerializedName("results")
    val results: List<DetectionProductsResultDTO>?,
)
