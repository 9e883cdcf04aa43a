/*
 * Runs the given block only on Android 8.0 (Oreo) or newer.
 */
package es.braratra.elvatec.util

import android.os.Build

fun doIfMinOreo(block: () -> Unit) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        block()
    }
}
