/*
 * Combines the area list with four nullable option groups, so readers must handle null;
 * hotStamping and hotStampingEngraved share HotStampingBO.
 */
package es.braratra.android.project.model.customizeproduct

data class ProductCustomizationPropertiesBO(
    val areas: List<CustomizableProductAreaBO>,
    val embroidery: EmbroideryBO?,
    val hotStamping: HotStampingBO?,
    val hotStampingEngraved: HotStampingBO?,
    val fragance: FraganceBO?
)
