/*
 * Holds a store name plus a nested ReceiptAddressDTO, both nullable and filled by Gson.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

class ReceiptPhysicalStoreInfoDTO(
    @SerializedName("Name") val name: String?,
    @SerializedName("Address") val address: ReceiptAddressDTO?
)
