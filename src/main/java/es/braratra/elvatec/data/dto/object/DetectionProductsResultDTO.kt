/*
 * Gson fills one result group, made of a product list and a category string, each null when
 * absent.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class DetectionProductsResultDTO(
    @SerializedName("products")
    val products: List<DetectProductDTO>?,
    @SerializedName("category")
    val category: String?,
)
