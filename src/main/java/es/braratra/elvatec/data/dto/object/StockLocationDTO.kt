/*
 * Stock quantity at one location id and stock source code, each field nullable.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class StockLocationDTO(
    @SerializedName("quantity") val quantity: Int?,
    @SerializedName("stockLocationId") val stockLocationId: String?,
    @SerializedName("stockSourceCode") val stockSourceCode: String?
)
