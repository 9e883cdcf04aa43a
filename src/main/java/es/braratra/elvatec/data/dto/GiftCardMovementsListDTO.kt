/*
 * Gson wrapper for the giftCardMovements array; the list is null when the key is missing.
 */
package es.braratra.elvatec.data.dto

import com.google.gson.annotations.SerializedName

import es.braratra.elvatec.data.dto.`object`.GiftCardMovementDTO

data class GiftCardMovementsListDTO(
    @SerializedName("giftCardMovements")
    val giftCardMovements: List<GiftCardMovementDTO>?
)
