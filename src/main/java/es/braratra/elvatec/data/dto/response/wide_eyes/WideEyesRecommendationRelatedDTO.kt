/*
 * Top-level recommendation response whose results list holds the recommended products, or stays
 * null.
 */
package es.braratra.elvatec.data.dto.response.wide_eyes

import com.google.gson.annotations.SerializedName

data class WideEyesRecommendationRelatedDTO(
        @SerializedName("results")
        val results: List<SimpleWideEyeRecommendationProductDTO>? = null
)
