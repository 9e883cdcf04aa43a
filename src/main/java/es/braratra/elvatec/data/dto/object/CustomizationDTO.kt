/*
 * Describes one customization by area, typography and color ids that may also arrive as nested
 * objects, plus its text.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

/**
 * The JSON key datatype is read into dataType.
 */
class CustomizationDTO (
        @SerializedName("datatype") val dataType: String?,
        @SerializedName("areaId") val areaId: Int?,
        @SerializedName("typographyId") val typographyId: Int?,
        @SerializedName("colorId") val colorId: Int?,
        @SerializedName("area") val area: CustomizationAreaDTO?,
        @SerializedName("color") val color: CustomizationColorDTO?,
        @SerializedName("typography") val typography: CustomizationTypographyDTO?,
        @SerializedName("text") val text: String?
)
