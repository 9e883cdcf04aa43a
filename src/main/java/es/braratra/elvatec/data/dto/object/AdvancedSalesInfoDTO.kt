/*
 * Maps the snake_case JSON keys from_vip, from_no_vip and category_ids onto camelCase properties;
 * each may be null.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class AdvancedSalesInfoDTO (
        @SerializedName("from_vip") val fromVip: String?,
        @SerializedName("from_no_vip") val fromNoVip: String?,
        @SerializedName("category_ids") val categoriesIds: List<String>?
)
