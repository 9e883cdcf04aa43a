/*
 * One described part of a composition that groups its material components; Gson leaves either
 * field null when its key is absent.
 */
package es.braratra.elvatec.data.dto.`object`.composition

import com.google.gson.annotations.SerializedName

data class CompositionPartDTO(
        @SerializedName("components")
        val components: List<CompositionComponentDTO>?,
        @SerializedName("description")
        val description: String?
)
