/*
 * Top-level composition payload: a nullable list of parts, each listing its components.
 */
package es.braratra.elvatec.data.dto.`object`.composition

import com.google.gson.annotations.SerializedName

data class CompositionDetailDTO(
        @SerializedName("parts")
        val parts: List<CompositionPartDTO>?
)
