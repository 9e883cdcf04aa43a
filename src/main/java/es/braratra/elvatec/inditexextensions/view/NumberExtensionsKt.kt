@file:JvmName("NumberExtensionsKt")

package es.braratra.elvatec.inditexextensions.view

/**
 * Highest count written out in full; larger ones read as "99+".
 */
private const val MAX_COUNT_SHOWN = 99

/**
 * Text for a counter badge: the number itself up to 99, "99+" above.
 */
fun Int.truncateToString(): String = if (this > MAX_COUNT_SHOWN) "$MAX_COUNT_SHOWN+" else toString()

/**
 * The number, or [default] when there is none.
 */
fun Int?.toInt(default: Int): Int = this ?: default
