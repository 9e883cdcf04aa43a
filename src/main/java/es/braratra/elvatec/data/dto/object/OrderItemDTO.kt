package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

/**
 * One item of an order of the 360 order list.
 */
data class OrderItemDTO(
        @SerializedName("amount")
        val amount: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("reference")
        val reference: String? = null,
        @SerializedName("color")
        val color: String? = null,
        @SerializedName("imageUrl")
        val imageUrl: String? = null
)
