/*
 * Gson parses the keys HumanReadableData and Metadata into two nullable nested objects.
 */
package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

data class ReceiptDetailResponseDTO (
    @SerializedName("HumanReadableData") val humanReadableData: HumanReadableData?,
    @SerializedName("Metadata") val metadata: Metadata?
)
