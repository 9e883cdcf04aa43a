/*
 * Gson model pairing a required "default" filter with an optional "types" list, which may be null.
 */
package es.braratra.elvatec.ui.widget.filter.data.dto

import com.google.gson.annotations.SerializedName

data class FilterResponseDTO(
    @SerializedName("default")
    val default: FilterDefaultDTO,
    @SerializedName("types")
    val types: List<FilterTypesDTO>?,
)
