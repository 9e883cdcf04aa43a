/*
 * Promotion id and price, both nullable strings; the JSON key promotionId maps to the property
 * promotionID.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class FuturePriceDTO(
    @SerializedName("promotionId")
    val promotionID: String?,
    @SerializedName("price")
    val price: String?
) {
    override fun toString(): String {
        return "FuturePriceDTO(promotionID=$promotionID, price=$price)"
    }
}
