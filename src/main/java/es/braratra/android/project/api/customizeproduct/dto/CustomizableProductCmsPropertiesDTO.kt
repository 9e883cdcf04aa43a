/*
 * Holds a product's customizable areas plus a separate resource set for each customization kind,
 * each read from its own upper-case JSON key.
 */
package es.braratra.android.project.api.customizeproduct.dto

import com.google.gson.annotations.SerializedName

/**
 * A kind whose key is missing stays null, so callers must check it before reading its colors or
 * typographies.
 */
data class CustomizableProductCmsPropertiesDTO(
    @SerializedName("areas")
    val areas: List<CustomizableProductAreaDTO>?,
    @SerializedName("EMBROIDERY")
    val embroidery: CustomizableProductAreaResourcesDTO?,
    @SerializedName("HOTSTAMPING")
    val hotStamping: CustomizableProductAreaResourcesDTO?,
    @SerializedName("HOTSTAMPING_ENGRAVED")
    val hotStampingEngraved: CustomizableProductAreaResourcesDTO?,
    @SerializedName("FRAGANCE")
    val fragance: CustomizableProductAreaResourcesDTO?
)
