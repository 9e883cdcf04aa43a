/*
 * Gson fills this from the JSON keys qrcode and expirationDate, either possibly null.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

data class QrResponseDTO (
    @SerializedName("qrcode") val qrCode: String?,
    @SerializedName("expirationDate") val expirationDate: String?
)
