/*
 * Returns the first color whose id equals colorId ignoring case, or null when the list is null or
 * holds no match.
 */
@file:JvmName("ColorExtensions")

package es.braratra.elvatec.util.product

import es.braratra.elvatec.data.bo.product.ColorBO

fun findColorById(colorList: List<ColorBO>?, colorId: String): ColorBO? {
    var colorFound: ColorBO? = null
    if (colorList != null) {
        for (color in colorList) {
            if (colorId.equals(color.id, ignoreCase = true)) {
                colorFound = color
                break
            }
        }
    }
    return colorFound
}
