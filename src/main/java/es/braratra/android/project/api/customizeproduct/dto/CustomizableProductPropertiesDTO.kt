/*
 * Flat form of product properties: areas, colors and typographies arrive as shared lists instead
 * of being split per customization kind.
 */
package es.braratra.android.project.api.customizeproduct.dto

import com.google.gson.annotations.SerializedName

data class CustomizableProductPropertiesDTO(
    @SerializedName("areas")
    val areas: List<CustomizableProductAreaDTO>?,
    @SerializedName("colors")
    val colors: List<CustomizableProductColorDTO>?,
    @SerializedName("typographies")
    val typographies: List<CustomizableProductTypographieDTO>?
)
