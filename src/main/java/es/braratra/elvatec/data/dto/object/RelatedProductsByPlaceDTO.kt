/*
 * Groups related-product sections under a place name, read from the place and related_products
 * keys.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class RelatedProductsByPlaceDTO (
    @SerializedName("place")
    val place: String?,
    @SerializedName("related_products")
    val relatedProducts: List<RelatedProductsDTO>?
)
