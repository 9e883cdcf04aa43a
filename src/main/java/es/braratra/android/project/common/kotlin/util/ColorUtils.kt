package es.braratra.android.project.common.kotlin.util

private const val HASH = "#"
private const val HEX_PREFIX = "0x"

/**
 * A colour as Color.parseColor reads it: "FF0000", "0xFF0000" and "#FF0000" all give "#FF0000".
 * Null or blank text gives null.
 */
fun String?.safeParseColor(): String? {
    val color = this?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    return when {
        color.startsWith(HASH) -> color
        color.startsWith(HEX_PREFIX, ignoreCase = true) -> HASH + color.substring(HEX_PREFIX.length)
        else -> HASH + color
    }
}

@JvmName("safeParseColorOf")
fun safeParseColor(color: String?): String? = color.safeParseColor()
