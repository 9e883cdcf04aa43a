/*
 * Gson-mapped entry pairing a material name with its percentage, both kept as nullable strings
 * rather than numbers.
 */
package es.braratra.elvatec.data.dto.`object`.composition

import com.google.gson.annotations.SerializedName

data class CompositionComponentDTO(
        @SerializedName("material")
        val material: String?,
        @SerializedName("percentage")
        val percentage: String?
)
