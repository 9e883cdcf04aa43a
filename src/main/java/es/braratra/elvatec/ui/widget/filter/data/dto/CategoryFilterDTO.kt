/*
 * Gson model for the "categories" array, where each element maps string keys to a filter type.
 */
package es.braratra.elvatec.ui.widget.filter.data.dto

import com.google.gson.annotations.SerializedName

data class CategoryFilterDTO(
    @SerializedName("categories")
    val categories: List<Map<String, CategoryFilterTypeDTO>>,
)
