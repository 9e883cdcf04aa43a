/*
 * Reads recommendationId into id and the recommendation list into items, which is typed non-null.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class RecommendationMeccanoDTO(
	@SerializedName("recommendationId") val id: String?,
	@SerializedName("recommendation") val items: List<ProductBundleDTO>
)
