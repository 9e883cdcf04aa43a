/*
 * Gson fills a subcategory that holds only a nullable name.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class DetectProductSubcategoryDTO(
    @SerializedName("name")

    val name: String?,
)
