/*
 * Top-level Gson model whose "filters" object is parsed into FilterResponseDTO.
 */
package es.braratra.elvatec.ui.widget.filter.data.dto

import com.google.gson.annotations.SerializedName

data class FilterDTO(
    @SerializedName("filters")
    val filters: FilterResponseDTO
)
