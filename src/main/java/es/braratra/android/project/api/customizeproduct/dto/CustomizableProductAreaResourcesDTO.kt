/*
 * Groups the colors and typographies offered for one customization kind; each list is null when
 * its JSON key is absent.
 */
package es.braratra.android.project.api.customizeproduct.dto

import com.google.gson.annotations.SerializedName

data class CustomizableProductAreaResourcesDTO(
    @SerializedName("colors")
    val colors: List<CustomizableProductColorDTO>?,
    @SerializedName("typographies")
    val typographies: List<CustomizableProductTypographieDTO>?
)
