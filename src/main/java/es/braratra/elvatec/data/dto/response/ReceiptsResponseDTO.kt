/*
 * Gson reads one paged list: a date range, NumberOfElements, Offset and Limit, with the
 * ListReceiptSummary array landing in receipts. Every field may be null.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

data class ReceiptsResponseDTO(
    @SerializedName("FromDate") val fromDate: String?,
    @SerializedName("ToDate") val toDate: String?,
    @SerializedName("NumberOfElements") val numberOfElements: Int?,
    @SerializedName("Offset") val offset: Int?,
    @SerializedName("Limit") val limit: Int?,
    @SerializedName("ListReceiptSummary") val receipts: List<ReceiptDTO>?
)
