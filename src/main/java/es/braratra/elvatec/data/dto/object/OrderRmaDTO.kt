package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

/**
 * One return (RMA) of an order: its status, total, date and the items returned.
 */
data class OrderRmaDTO(
    @SerializedName("id") val id: Long?,
    @SerializedName("orderId") val orderId: Long?,
    @SerializedName("rmaStatus") val rmaStatus: String?,
    @SerializedName("total") val total: String?,
    @SerializedName("date") val date: String?,
    @SerializedName("orderRmaItems") val orderRmaItemsDTOList: List<OrderRmaItemDTO>?
)
