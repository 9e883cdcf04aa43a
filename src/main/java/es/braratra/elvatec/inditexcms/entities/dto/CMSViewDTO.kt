/*
 * Gson-mapped view data for a CMS widget, turned into a view business object in which missing
 * parts become empty defaults rather than nulls. Each nested DTO converts itself, and the mask
 * string is resolved through MaskStyle.
 */
package es.braratra.elvatec.inditexcms.entities.dto

import com.google.gson.annotations.SerializedName

import es.braratra.elvatec.inditexcms.entities.bo.CMSDraftJsDataBO
import es.braratra.elvatec.inditexcms.entities.bo.CMSImageBO
import es.braratra.elvatec.inditexcms.entities.bo.CMSLinkBO
import es.braratra.elvatec.inditexcms.entities.bo.CMSViewBO
import es.braratra.elvatec.inditexcms.entities.bo.MaskStyle

data class CMSViewDTO(
    @SerializedName("isDouble")
    val isDouble: Boolean? = false,

    @SerializedName("link")
    val link: CMSLinkDTO?,

    @SerializedName("text")
    val text: CMSDraftJsDataDTO?,

    @SerializedName("image")
    val image: CMSImageDTO?,

    @SerializedName("landscapeImage")
    val landscapeImage: CMSImageDTO?,

    @SerializedName("portraitImage")
    val portraitImage: CMSImageDTO?,

    @SerializedName("maskStyle")
    val maskStyle: String? = null,

    @SerializedName("videoUrl")
    val videoUrl: String? = null,

    @SerializedName("type")
    val typeView: String? = "imageText"

) {
    fun convertToBO(): CMSViewBO {
        // A null typeView becomes "undefined" only for the link, while the view's own typeView
        // falls back to "imageText".
        val defaultTypeView: String = typeView ?: "undefined"
        // Example: with typeView null and no link, the link becomes CMSLinkBO("undefined") and
        // typeView becomes "imageText". Of the built fields, only videoUrl can stay null.
        return CMSViewBO(
            isDouble = isDouble ?: false,
            link = link?.convertToBO(defaultTypeView, null) ?: CMSLinkBO(typeView ?: defaultTypeView),
            text = text?.convertToBO() ?: CMSDraftJsDataBO(),
            image = image?.convertToBO() ?: CMSImageBO(),
            landscapeImage = landscapeImage?.convertToBO() ?: CMSImageBO(),
            portraitImage = portraitImage?.convertToBO() ?: CMSImageBO(),
            maskStyle = MaskStyle.getMaskStyle(maskStyle),
            videoUrl = videoUrl,
            typeView = typeView ?: "imageText"
        )
    }
}
