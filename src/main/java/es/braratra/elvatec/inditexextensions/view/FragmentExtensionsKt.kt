/*
 * Fragment helpers for lazy view lookup through the host activity, finding a caller of a given
 * type, and toggling FLAG_SECURE on the activity window.
 */
@file:JvmName("FragmentExtensionsKt")

package es.braratra.elvatec.inditexextensions.view

import android.view.View
import android.view.WindowManager
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import kotlin.LazyThreadSafetyMode

/**
 * The lookup runs on first access and is not synchronized; before an activity is attached, or if
 * the id is missing, the double bang throws.
 */
fun <T : View> Fragment.bindView(@IdRes res: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { activity!!.findViewById<T>(res)!! }

fun <T : View> Fragment.bindViews(resources: Array<Int>): List<Lazy<T>> = resources.map { this.bindView<T>(it) }.toList()

/**
 * The target fragment is checked first, then the parent, then the activity; the first instance of
 * clazz wins.
 */
fun <T> Fragment.getInvokingClassAs(clazz: Class<T>): T? = listOf(targetFragment, parentFragment, activity).firstOrNull { clazz.isInstance(it) }?.let { clazz.cast(it) }

fun Fragment?.addSecureFlag() {
    this?.activity?.takeIf { !it.isFinishing }?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
}

fun Fragment?.clearSecureFlag() {
    this?.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
}
