/*
 * Carries a parsed document: optional QR code text, optional list of readable lines and optional
 * Double total.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

data class DocumentDTO(
    @SerializedName("QRCode")
    val qRCode: String?,
    @SerializedName("HumanReadableListDocumentLine")
    val humanReadableListDocumentLine: List<HumanReadableListDocumentLine>?,
    @SerializedName("TotalAmount")
    val totalAmount: Double?
)
