/*
 * Gson fills a product category's name and nested subcategory from the JSON, leaving either one
 * null when its key is absent.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class DetectProductCategoryDTO(
    @SerializedName("name")

    val name: String?,
    @SerializedName("subcategory")

    val subcategory: DetectProductSubcategoryDTO?,
)
