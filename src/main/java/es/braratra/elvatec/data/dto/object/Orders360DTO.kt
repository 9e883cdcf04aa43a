package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

/**
 * The orders of the user in every channel (online and in store).
 */
data class Orders360DTO(
        @SerializedName("orders")
        val orders: List<Order360DTO>? = null
)
