/*
 * Records one gift card movement as a date and an amount, both kept as unparsed nullable strings.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class GiftCardMovementDTO (
        @SerializedName(value = "date")
        val date: String?,
        @SerializedName(value="amount")
        val amount: String?
){
        override fun toString(): String {
        return "GiftCardMovementDTO(date=$date, amount=$amount)"
        }
}
