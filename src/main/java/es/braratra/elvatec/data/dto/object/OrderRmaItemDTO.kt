package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

/**
 * One returned item of an RMA: the order item, its sku, the quantity and the amount.
 */
data class OrderRmaItemDTO(
    @SerializedName("catentryId") val catentryId: Long?,
    @SerializedName("totalAmount") val totalAmount: String?,
    @SerializedName("orderItemsId") val orderItemsId: Long?,
    @SerializedName("quantity") val quantity: Int?
)
