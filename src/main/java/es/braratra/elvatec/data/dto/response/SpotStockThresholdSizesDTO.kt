package es.braratra.elvatec.data.dto.response

import com.google.gson.annotations.SerializedName

/**
 * The texts shown for each stock level of a size, read from the stock threshold spot.
 */
data class SpotStockThresholdSizesDTO(
    @SerializedName("low")
    val lowText: String?,
    @SerializedName("medium")
    val mediumText: String?,
    @SerializedName("high")
    val highText: String?,
    @SerializedName("available")
    val avaliableText: String?,
    @SerializedName("none")
    val noneText: String?
)
