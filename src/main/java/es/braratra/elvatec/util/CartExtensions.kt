/*
 * Adds up item quantities, giving 0 for a null list; a null quantity throws.
 */
@file:JvmName("CartExtensions")

package es.braratra.elvatec.util

import es.braratra.elvatec.data.bo.CartItemBO

fun List<CartItemBO>?.getTotalQuantityProducts(): Int = this?.fold(0) { acc, item ->
    acc + item.quantity!!.toInt()
} ?: 0
