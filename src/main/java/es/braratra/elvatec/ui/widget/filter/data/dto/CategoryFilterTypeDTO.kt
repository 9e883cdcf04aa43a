/*
 * Gson model wrapping the single integer "filterType" of a category entry.
 */
package es.braratra.elvatec.ui.widget.filter.data.dto

import com.google.gson.annotations.SerializedName

data class CategoryFilterTypeDTO(
    @SerializedName("filterType")
    val filterType: Int,
)
