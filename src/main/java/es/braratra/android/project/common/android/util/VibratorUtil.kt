/*
 * Vibrates the device once for a given number of milliseconds, 500 by default, using a one-shot
 * effect on API 26 and above.
 */
package es.braratra.android.project.common.android.util

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

object VibratorUtil {

    @JvmStatic
    fun vibrate(appContext: Context?, vibrationTime: Long = 500L) {
        // A null context, a missing service or a time of zero or less makes the call do nothing.
        val vibrator = appContext?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        if (vibrator != null && vibrationTime > 0L) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(vibrationTime, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrate(vibrationTime)
            }
        }
    }
}
