/*
 * Gson parses one receipt summary from capitalised JSON keys, and every field may be null. Store
 * nests a ReceiptPhysicalStoreInfoDTO that holds a ReceiptAddressDTO, and LiveReceipt nests
 * another object.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

class ReceiptDTO(
    @SerializedName("ReceiptUID") val uid: String?,
    @SerializedName("Date") val date: String?,
    @SerializedName("Type") val type: Int?,
    @SerializedName("NumberOfArticles") val numberOfArticles: Int?,
    @SerializedName("Store") val physicalStoreInfo: ReceiptPhysicalStoreInfoDTO?,
    @SerializedName("Total") val total: Double?,
    @SerializedName("LiveReceipt") val liveReceipt: LiveReceiptDTO?,
    @SerializedName("QRCode") val qrCode: String?
)
