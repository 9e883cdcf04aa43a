/*
 * Sums a Long selected from each element, starting from zero for empty input.
 */
@file:JvmName("NumberExtensions")

package es.braratra.elvatec.inditexextensions.view

internal inline fun <T : Any> Iterable<T>.sumByLong(crossinline selector: (T) -> Long): Long {
    var sum = 0L
    this.forEach { sum += selector(it) }
    return sum
}
