/*
 * Data for one view. typeView defaults to the image-text kind, videoUrl may be null, and every
 * image is required.
 */
package es.braratra.elvatec.inditexcms.entities.bo

data class CMSViewBO(
    val isDouble: Boolean = false,
    val link: CMSLinkBO,
    val text: CMSDraftJsDataBO,
    val image: CMSImageBO,
    val landscapeImage: CMSImageBO,
    val portraitImage: CMSImageBO,
    val maskStyle: MaskStyle,
    val videoUrl: String? = null,
    val typeView: String = TYPE_VIEW_IMAGE_TEXT,
)
