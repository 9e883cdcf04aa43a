package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

import es.braratra.elvatec.data.dto.`object`.ProductBundleDTO

/****
 * DTO response for get data of mocacos
 */
data class ProductMocacosResponseDTO(
        @SerializedName("mocacos")
        val products: List<ProductBundleDTO>? = null,
)
