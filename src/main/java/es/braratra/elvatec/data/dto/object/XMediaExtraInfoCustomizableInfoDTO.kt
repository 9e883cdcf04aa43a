/*
 * Gson model of one customizable element. It carries the element's identity and alignment, its
 * float size and position, a nested raw-data object of dimensions, the allowed typographies and
 * colors, and a text limit. Every field is nullable, so callers must handle any key that is absent
 * from the JSON.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName
import es.braratra.android.project.api.customizeproduct.dto.CustomizableProductColorDTO
import es.braratra.android.project.api.customizeproduct.dto.CustomizableProductTypographieDTO

/**
 * When reading JSON, Gson fills textLimit from either the textLimit key or the maxLength key.
 */
data class XMediaExtraInfoCustomizableInfoDTO(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("align")
    val align: String?,
    @SerializedName("width")
    val width: Float?,
    @SerializedName("height")
    val height: Float?,
    @SerializedName("left")
    val left: Float?,
    @SerializedName("top")
    val top: Float?,
    @SerializedName("rawData")
    val rawData: XMediaExtraInfoCustomizableInfoRawDataDTO?,
    @SerializedName("typographies")
    val typographies: List<CustomizableProductTypographieDTO>?,
    @SerializedName("colors")
    val colors: List<CustomizableProductColorDTO>?,
    @SerializedName("textLimit", alternate = ["maxLength"])
    val textLimit: Int?
)
