/*
 * Converts dp to pixels using the system display density and truncates toward zero; for example,
 * 10 dp at density 2.75 gives 27.
 */
package com.selviren.mobile.sdk.util

import android.content.res.Resources
import kotlin.jvm.JvmStatic

internal class DisplayUtils {

    companion object {
        @JvmStatic
        fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
    }
}
