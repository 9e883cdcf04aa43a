/*
 * Extension helpers for activities: lazy view lookup by id, setting or clearing window flag bits,
 * and status bar styling through window flags and system UI visibility flags. Functions with a
 * nullable receiver do nothing when it is null. Status bar handling branches on API level: KitKat
 * only, then Lollipop and later.
 */
@file:JvmName("ActivityExtensions")

package es.braratra.elvatec.inditexextensions.view

import android.annotation.TargetApi
import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import es.braratra.elvatec.inditexextensions.view.setLightNavigationBar
import es.braratra.elvatec.inditexextensions.view.setLightStatusBarBehaviour

/**
 * Returns true as the result of the passed method execution
 */
inline fun consume(function: () -> Unit): Boolean {
    // This lets a Unit body be used where a Boolean "handled" result is needed.
    function.invoke()
    return true
}

/**
 * bindView in activity
 */
fun <T : View> Activity.bindView(@IdRes res: Int): Lazy<T> {
    // There is no synchronisation, so the first access should be on the UI thread. If the view is
    // not found at that time, !! throws.
    return lazy(LazyThreadSafetyMode.NONE) {
        findViewById<T>(res)!!
    }
}

/**
 * bindViews in activity
 */
fun <T : View> Activity.bindViews(resources: Array<Int>): List<Lazy<T>> {
    // Each id gets its own Lazy, in the same order as the array.
    return resources.map { bindView<T>(it) }.toList()
}

/**
 * Sets or clears the given window flag bits
 */
fun AppCompatActivity?.setWindowFlag(bits: Int, on: Boolean) {
    this?.apply {
        val winParams = window.attributes
        if (on) {
            // OR sets only the given bits and keeps the others.
            winParams.flags = winParams.flags or bits
        } else {
            // AND with the inverse clears only the given bits. For example, flags 0b0110 with bits
            // 0b0100 gives 0b0010.
            winParams.flags = winParams.flags and bits.inv()
        }
        // The modified attributes must be assigned back for the window to apply them.
        window.attributes = winParams
    }
}

/**
 * Prevents SystemUI flags to influence on view sizes
 */
fun AppCompatActivity?.setFitsSystemWindowsToFalse() {
    this?.apply {
        val view = window.decorView
        var flags = view.systemUiVisibility
        // These flags are added to the existing ones, whereas applyTranslucentStatusBar replaces
        // all system UI flags.
        flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        view.systemUiVisibility = flags
    }
}

/**
 * Translucent statusbar
 */
fun AppCompatActivity?.applyTranslucentStatusBar() {
    this?.let {
        // The translucent flag is used only on API 19–20. From Lollipop onward the flag is cleared
        // and a transparent status bar colour is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            it.setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            it.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            it.setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
            it.window.statusBarColor = Color.TRANSPARENT
        }
    }
}

/**
 * Custom statusbar
 *
 * @param color hexa code of the desired status bar color
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
fun AppCompatActivity.applyOpaqueStatusBar(color: Int) {
    // TargetApi only silences lint, so this runtime check is what keeps older devices from calling
    // these methods.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        window.apply {
            statusBarColor = color
            decorView.setLightStatusBarBehaviour()
            decorView.setLightNavigationBar()
        }
    }
}
