/*
 * Describes one section by title_key, a visible flag and items, each naming a type and max.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class RelatedProductsDTO(
        @SerializedName("title_key")
        val titleKey: String?,
        @SerializedName("visible")
        val visible: Boolean?,
        @SerializedName("items")
        val items: List<RelatedProductsTypeDTO>?
)
