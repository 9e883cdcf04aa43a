/*
 * Gson-mapped page of wallet movements with an order count and a lastUpdate string.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

import es.braratra.elvatec.data.dto.`object`.WalletMovementDTO

/**
 * No field has a default and each is nullable, so any key missing from the JSON leaves that
 * property null.
 */
data class WalletMovementListResponseDTO(
    @SerializedName("movements") val movements: List<WalletMovementDTO>?,
    @SerializedName("numberOfOrders") val numberOfOrders: Int?,
    @SerializedName("lastUpdate") val lastUpdate: String?,
)
