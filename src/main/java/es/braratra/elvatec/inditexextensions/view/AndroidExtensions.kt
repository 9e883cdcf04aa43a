@file:JvmName("AndroidExtensions")

package es.braratra.elvatec.inditexextensions.view

import android.os.Bundle
import android.os.Handler

/**
 * Given a [key] name, this check if a [Bundle] contains it or not
 */
fun Bundle?.contains(key: String) = this?.containsKey(key) ?: false

/**
 * Waits for [delay] to execute [this] function.
 *
 * By default [delay] parameter is set to 350L.
 */
fun (() -> Any?).withDelay(delay: Long = 350L) { Handler().postDelayed({ this.invoke() },delay)}
