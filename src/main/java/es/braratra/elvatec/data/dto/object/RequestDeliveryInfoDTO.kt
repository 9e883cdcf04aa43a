/*
 * Holds a requested delivery date as a raw string, with its format and an optional date-range code
 * and description, all filled by Gson from same-named keys.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class RequestDeliveryInfoDTO(
    @SerializedName("requestDeliveryDate") val requestDeliveryDate: String?,
    @SerializedName("requestDeliveryDateFormat") val requestDeliveryDateFormat: String?,
    @SerializedName("requestDeliveryDateRangeCode") val requestDeliveryDateRangeCode: String?,
    @SerializedName("requestDeliveryDateRangeDescription") val requestDeliveryDateRangeDescription: String?
)
