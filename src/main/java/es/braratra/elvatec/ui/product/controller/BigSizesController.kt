/*
 * Decides from app configuration whether big sizes apply, which color images carry the configured
 * big-size style and which size names count as big.
 */
package es.braratra.elvatec.ui.product.controller

import es.braratra.android.project.common.android.extensions.isTrue
import es.braratra.elvatec.data.bo.product.ColorBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.inditexextensions.view.isNotEmpty

class BigSizesController {

    private val bigSizesStyleIdValue: String by lazy { AppConfiguration.getBigSizesStyleIdValue().orEmpty() }
    private val bigSizesNames: String by lazy { AppConfiguration.getBigSizesNamesValue().orEmpty() }
    /**
     * Holds the style exactly as found on the color image after a numeric-only match; it is not
     * cleared by later calls.
     */
    private var bigSizeStyleIdFoundedValue: String? = null

    fun isBigSizesEnabled() = bigSizesStyleIdValue.isNotEmpty()

    fun colorHasBigSizeStyle(color: ColorBO): Boolean {
        color.image?.style?.forEach { style ->
            if (bigSizesStyleIdValue == style) {
                return true
            }
            // Numeric match, so styles written with a different format still count
            val isTrue = bigSizesStyleIdValue.toIntOrNull()?.let { it == style.toIntOrNull() }.isTrue()

            if (isTrue) {
                bigSizeStyleIdFoundedValue = style
                return true
            }
        }
        return false
    }

    /**
     * Returns the style as written on the image when a numeric match found it, otherwise the
     * configured value.
     */
    fun getBigSizesStyleId() = bigSizeStyleIdFoundedValue ?: bigSizesStyleIdValue

    fun sizeIsBigSize(size: SizeBO): Boolean {
        if (bigSizesNames.isNotEmpty()) {
            // Names are pipe-separated and compared ignoring case, so "XL|XXL" matches a size
            // named "xxl".
            val bigSizes = bigSizesNames.split("|")
            bigSizes.forEach {
                if (it.equals(size.name, true)) {
                    return true
                }
            }
        }

        return false
    }

}
