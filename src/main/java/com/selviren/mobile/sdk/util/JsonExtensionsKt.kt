/*
 * Copies a collection into a new JSONArray in iteration order, and inserts a Pair into a mutable
 * map, where an existing key is overwritten.
 */
package com.selviren.mobile.sdk.util

import org.json.JSONArray

internal fun <T> Collection<T>.toJsonArray(): JSONArray {
    val outputArray = JSONArray()

    forEach {
        outputArray.put(it)
    }

    return outputArray
}

internal fun <KEY, VALUE> MutableMap<KEY, VALUE>.put(pair: Pair<KEY, VALUE>) {
    put(pair.first, pair.second)
}
