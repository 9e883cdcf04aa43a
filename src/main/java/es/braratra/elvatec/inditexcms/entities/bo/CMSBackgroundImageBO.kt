/*
 * Holds portrait and landscape variants of a background image. image prefers portrait when its
 * path is non-empty, then landscape, else null.
 */
package es.braratra.elvatec.inditexcms.entities.bo

class CMSBackgroundImageBO(
    val landscapeImage: CMSImageBO?,
    val portraitImage: CMSImageBO?,
    val position: String = "center",
    val size: String = "cover",
) {
    val image: CMSImageBO?
        get() = when {
            !this.portraitImage?.path.isNullOrEmpty() -> portraitImage
            !this.landscapeImage?.path.isNullOrEmpty() -> landscapeImage
            else -> null
        }
}
