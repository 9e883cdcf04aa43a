package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

/**
 * The returns (RMAs) of the user's orders.
 */
data class OrderRmaListDTO(
    @SerializedName("orderRmas") val orderRmas: List<OrderRmaDTO>?
)
