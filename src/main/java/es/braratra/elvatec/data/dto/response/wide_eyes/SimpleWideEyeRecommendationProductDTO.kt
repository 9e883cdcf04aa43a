/*
 * Gson model of one recommended product, whose similars list nests further products of this same
 * type.
 */
package es.braratra.elvatec.data.dto.response.wide_eyes

import com.google.gson.annotations.SerializedName

/**
 * Every field may be absent from the JSON, leaving it null.
 */
data class SimpleWideEyeRecommendationProductDTO(
        @SerializedName("uid")
        var uid: String? = null,
        @SerializedName("customData")
        val customData: String? = null,
        @SerializedName("images")
        val images: List<WideEyeImageDTO>? = null,
        @SerializedName("similars")
        val similars: List<SimpleWideEyeRecommendationProductDTO>? = null
)
