/*
 * Shipping choice given by address, wallet address or physical store ID, each nullable.
 */
package es.braratra.elvatec.data.dto.teenpay

import com.google.gson.annotations.SerializedName

open class TeenPayShippingDataDTO(
    @SerializedName("addressId")
    val mAddressId: String?,
    @SerializedName("walletAddressId")
    val mWalletAddressId: String?,
    @SerializedName("physicalStoreId")
    val mPhysicalStoreId: String?
)
