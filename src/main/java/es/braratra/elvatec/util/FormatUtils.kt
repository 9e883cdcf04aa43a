/*
 * Turns integer prices into decimal amounts by dividing by a power of ten set by the store's
 * currency decimals.
 */
@file:JvmName("FormatUtils")

package es.braratra.elvatec.util

import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.product.SizeBO
import kotlin.math.absoluteValue
import kotlin.math.pow

fun getPrice(store: StoreBO, size: SizeBO?): Float {
    return size?.price?.let { getFloatPrice(store, it.toFloat()) } ?: 0f
}

fun getFloatPrice(store: StoreBO?, value: Float?): Float {
    return if (value != null) {
        val exponent = store?.locale?.currencyDecimals ?: 2
        // For example, 1995 with 2 decimals gives 19.95; a null store or locale falls back to 2,
        // and a negative exponent is made positive.
        value / 10.0.pow(exponent.absoluteValue).toFloat()
    }
    else {
        0f
    }
}
