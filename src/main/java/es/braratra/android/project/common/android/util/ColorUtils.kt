/*
 * Converts a color string to a color int. It falls back when the parsed string is null or empty,
 * or when Color.parseColor throws.
 */
@file:JvmName("ColorUtils")

package es.braratra.android.project.common.android.util

import android.graphics.Color
import androidx.annotation.ColorInt
import es.braratra.android.project.common.kotlin.util.safeParseColor

const val NO_COLOR = 0

@JvmOverloads
fun getSafetyColor(color: String?, @ColorInt defaultColor: Int = Color.WHITE, noColorIfEmpty: Boolean? = false): Int {
    val safeColor = color.safeParseColor()

    try {
        if(safeColor?.isEmpty() == false) {
            return Color.parseColor(safeColor)
        }
    } catch (e: Throwable) {
    }

    // When noColorIfEmpty is true the fallback is NO_COLOR (0, transparent). Null counts as false.
    return if (noColorIfEmpty == true) NO_COLOR else defaultColor
}
