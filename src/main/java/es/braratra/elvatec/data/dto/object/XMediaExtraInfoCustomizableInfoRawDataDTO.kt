/*
 * Gson model holding width and height next to referenceWidth and referenceHeight, all as nullable
 * floats.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

data class XMediaExtraInfoCustomizableInfoRawDataDTO(
    @SerializedName("referenceWidth")
    val referenceWidth: Float?,
    @SerializedName("referenceHeight")
    val referenceHeight: Float?,
    @SerializedName("width")
    val width: Float?,
    @SerializedName("height")
    val height: Float?
)
