/*
 * Gson-mapped background image settings, turned into a business object. Unlike view conversion,
 * absent images stay null here, and only position and size get defaults.
 */
package es.braratra.elvatec.inditexcms.entities.dto

import com.google.gson.annotations.SerializedName

import es.braratra.elvatec.inditexcms.entities.bo.CMSBackgroundImageBO

/**
 * All four fields are nullable, so a JSON object missing any key still maps, and convertToBO is
 * where the defaults apply.
 */
data class CmsBackgroundImageDTO(
    @SerializedName("landscapeImage")
    val landscapeImage: CMSImageDTO?,
    @SerializedName("portraitImage")
    val portraitImage: CMSImageDTO?,
    @SerializedName("position")
    val position: String?,
    @SerializedName("size")
    val size: String?
) {
    /**
     * Missing images stay null, while position defaults to "center" and size to "cover".
     */
    fun convertToBO(): CMSBackgroundImageBO = CMSBackgroundImageBO(
        landscapeImage = this.landscapeImage?.convertToBO(),
        portraitImage = this.portraitImage?.convertToBO(),
        position = this.position ?: "center",
        size = this.size ?: "cover"
    )
}
