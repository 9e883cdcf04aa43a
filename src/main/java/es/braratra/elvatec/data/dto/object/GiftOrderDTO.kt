/*
 * Wraps an order id, the nested ShopCartDTO order, and a Long from the "userId" key stored in the
 * property named type.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

class GiftOrderDTO(
        @SerializedName("orderId")
        val id: Long? = null,
        @SerializedName("userId")
        val type: Long? = null,
        @SerializedName("order")
        val order: ShopCartDTO? = null) {

}
