/*
 * Measures the height in pixels of the bottom system bar, such as the navigation buttons, and
 * returns 0 when none can be found.
 */
package es.braratra.elvatec.util

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics

class SoftButtonsUtil {

    companion object {

        @JvmStatic
        fun getSoftButtonsBarHeight(activity: Activity): Int {
            var softBarHeight = 0

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The root insets are null until the decor view is attached, which yields 0.
                val insets = activity.window?.decorView?.rootWindowInsets
                softBarHeight = insets?.systemWindowInsetBottom ?: 0
            } else {
                val metrics = DisplayMetrics()
                activity.windowManager.defaultDisplay.getMetrics(metrics)
                val usableHeight = metrics.heightPixels
                activity.windowManager.defaultDisplay.getRealMetrics(metrics)
                val realHeight = metrics.heightPixels
                // On older versions, the bar height is the real display height minus the usable
                // height, so 1920 and 1794 give 126.
                if (realHeight > usableHeight) {
                    softBarHeight = realHeight - usableHeight
                }
            }

            return softBarHeight
        }

    }
}
