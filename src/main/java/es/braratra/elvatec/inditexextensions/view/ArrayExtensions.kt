@file:JvmName("ArrayExtensions")

package es.braratra.elvatec.inditexextensions.view

/**
 * Check if [this] array has at least [howMany] elements
 */
fun <T> Array<T>.hasAtLeast(howMany: Int) = size >= howMany
