/*
 * Null-tolerant map check that is true only for a non-null, non-empty map.
 */
@file:JvmName("MapExtensions")

package es.braratra.elvatec.inditexextensions.view

fun <K, V> Map<K, V>?.isNotEmpty() = this != null && !isEmpty()
