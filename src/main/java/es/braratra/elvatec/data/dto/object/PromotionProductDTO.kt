/*
 * Maps the promotionId, description and color keys; promotionId is read into promotionID, and the
 * class body is empty.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class PromotionProductDTO(
        @SerializedName("promotionId") val promotionID: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("color") val color: String?
) {

}
