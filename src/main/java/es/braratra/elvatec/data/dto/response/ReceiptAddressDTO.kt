/*
 * Gson reads the capitalised JSON keys into three nullable address strings, and absent keys stay
 * null.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

class ReceiptAddressDTO(
    @SerializedName("Address") val address: String?,
    @SerializedName("City") val city: String?,
    @SerializedName("ZipCode") val zipCode: String?
)
