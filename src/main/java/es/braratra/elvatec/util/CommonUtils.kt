package es.braratra.elvatec.util

/**
 * True for no arguments; false as soon as any argument is null.
 */
fun <T> notNull(vararg views: T): Boolean = !views.any { it == null }

/**
 * True only for a number above zero; null is not positive.
 */
fun Number?.positiveNumber(): Boolean = NumberUtils.positiveNumber(this)
