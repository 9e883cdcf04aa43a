@file:JvmName("LogUtilKt")

package es.braratra.elvatec.inditexextensions.view.utils

import android.util.Log

/**
 * Longest text that logcat shows in one line.
 */
private const val MAX_LOG_LENGTH = 4000

/**
 * Logs [message] at debug level in pieces short enough for logcat, which cuts longer lines.
 */
fun logLongMessage(tag: String, message: String?) {
    message ?: return
    message.chunked(MAX_LOG_LENGTH).forEach { Log.d(tag, it) }
}
