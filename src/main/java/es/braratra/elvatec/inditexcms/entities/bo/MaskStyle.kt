/*
 * Maps a mask-style string to its constant by exact, case-sensitive match, so null or unknown
 * values such as "Circle" give NONE.
 */
package es.braratra.elvatec.inditexcms.entities.bo

enum class MaskStyle(private val style: String) {
    NONE("none"),
    CIRCLE("circle");

    companion object {
        @JvmStatic
        fun getMaskStyle(style: String?): MaskStyle {
            return MaskStyle.values().find {
                it.style == style
            } ?: NONE
        }
    }

}
