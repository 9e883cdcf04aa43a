/*
 * Parses a size string from CMS data into an integer and a unit kind, then scales it against a
 * given size. The constructor picks the unit by suffix and computes value once.
 * getValueFromPercent and getPercentFromValue then use parentSize for vh or vw values and size for
 * everything else. A null size is read as "0".
 */
package es.braratra.elvatec.inditexcms.entities

import android.content.Context
import es.braratra.elvatec.inditexcms.util.CMSScreenUtils

internal class CMSUnitMeasurement(context: Context, size: String?) {

    private val appContext = context.applicationContext
    private val measurement = size ?: "0"


    private val isViewPortHeightPercent = measurement.contains(SYMBOL_VIEW_PORT_HEIGHT)
    private val isViewPortWidthPercent = measurement.contains(SYMBOL_VIEW_PORT_WIDTH)
    private val isViewPortPercent = isViewPortHeightPercent || isViewPortWidthPercent

    val isPercent = measurement.contains(SYMBOL_PERCENT) || isViewPortPercent

    // Measurements that can't be parsed fall back to 0
    val value = try {
        when {
            // The first matching symbol wins, so "%" is stripped before vh or vw. Values in "px"
            // are kept as they are, while "pt" and bare numbers go through dpToPx. A string such
            // as "12.5%" fails toInt and gives 0.
            measurement.contains(SYMBOL_PERCENT) -> measurement.replace(SYMBOL_PERCENT, "").toInt()
            measurement.contains(SYMBOL_VIEW_PORT_HEIGHT) -> measurement.replace(SYMBOL_VIEW_PORT_HEIGHT, "").toInt()
            measurement.contains(SYMBOL_VIEW_PORT_WIDTH) -> measurement.replace(SYMBOL_VIEW_PORT_WIDTH, "").toInt()
            measurement.contains(SYMBOL_PIXELS) -> measurement.replace(SYMBOL_PIXELS, "").toInt()
            measurement.contains(SYMBOL_POINTS) -> CMSScreenUtils.dpToPx(appContext, measurement.replace(SYMBOL_POINTS, "").toInt())
            else -> CMSScreenUtils.dpToPx(appContext, measurement.toInt())
        }
    } catch (e: Throwable) {
        0
    }

    fun getValueFromPercent(size: Int, parentSize: Int): Int {
        val newSize = if (this.isViewPortPercent) {
            parentSize
        } else {
            size
        }
        // Integer math truncates: "50vh" with parentSize 800 gives 800*50/100 = 400, and "25%"
        // with size 300 gives 75.
        return (newSize * this.value) / 100
    }

    fun getPercentFromValue(size: Int, parentSize: Int): Int {
        val newSize = if (this.isViewPortPercent) {
            parentSize
        } else {
            size
        }
        // newSize must be nonzero; with value 400 and size 800 this returns 50.
        return (this.value * 100) / newSize
    }
}
