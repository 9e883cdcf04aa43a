/*
 * Gson model for one "types" entry; every field is nullable, so any of them may be missing from
 * the JSON.
 */
package es.braratra.elvatec.ui.widget.filter.data.dto

import com.google.gson.annotations.SerializedName

data class FilterTypesDTO(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("attributes")
    val attributes: List<String>?,
    @SerializedName("attributeTypes")
    val attributeTypes: List<String>?,
)
