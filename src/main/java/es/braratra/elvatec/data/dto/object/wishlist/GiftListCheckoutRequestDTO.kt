/*
 * Bundles cart items, event info, payment bundle and address id into one Gson-serialized gift list
 * checkout body.
 */
package es.braratra.elvatec.data.dto.`object`.wishlist

import com.google.gson.annotations.SerializedName
import es.braratra.elvatec.data.dto.`object`.CartItemDTO
import es.braratra.elvatec.data.dto.`object`.PaymentBundleDTO

data class GiftListCheckoutRequestDTO(

    @SerializedName("cartItems")
    val cartItemList: List<CartItemDTO>,

    @SerializedName("eventInfo")
    val eventInfo: EventInfoDTO,

    @SerializedName("paymentBundle")
    val paymentBundle: PaymentBundleDTO,

    @SerializedName("addressId")
    val addressId: String,
)
