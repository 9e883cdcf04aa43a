package es.braratra.android.project.common.android.extensions

import android.os.Build
import android.widget.TextView
import java.util.Locale

/**
 * On devices with SDK version 29 (Android Q) or above, if the TextView has allCaps enabled,
 * the text is returned already converted to uppercase ("MIS COMPRAS" instead of "Mis compras").
 * Otherwise the text is returned unchanged.
 */
fun TextView.getTextAccordingToVersion(text: CharSequence?) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
    // From Q on, allCaps is applied here with the default locale, so callers receive the displayed
    // uppercase text.
    if (isAllCaps) {
        text?.toString()?.uppercase(Locale.getDefault())
    }else{
        text
    }
} else {
    text
}
