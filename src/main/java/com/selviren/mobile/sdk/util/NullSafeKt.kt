/*
 * Provides ifAllNotNull overloads for two to five nullable arguments. Each runs its block with
 * smart-cast non-null values only when every argument is non-null, and otherwise returns null.
 */
package com.selviren.mobile.sdk.util

/**
 * A null result can mean either a null argument or a null returned by block, and callers cannot
 * tell these apart. Because the function is inline, a bare return inside block returns from the
 * caller.
 */
internal inline fun <T1 : Any, T2 : Any, R : Any> ifAllNotNull(v1: T1?, v2: T2?, block: (T1, T2) -> R?) =
    if (v1 != null && v2 != null) {
        block(v1, v2)
    } else {
        null
    }

internal inline fun <T1 : Any, T2 : Any, T3 : Any, R : Any> ifAllNotNull(v1: T1?, v2: T2?, v3: T3?, block: (T1, T2, T3) -> R?) =
    if (v1 != null && v2 != null && v3 != null) {
        block(v1, v2, v3)
    } else {
        null
    }

internal inline fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, R : Any> ifAllNotNull(
    v1: T1?,
    v2: T2?,
    v3: T3?,
    v4: T4?,
    block: (T1, T2, T3, T4) -> R?
) = if (v1 != null && v2 != null && v3 != null && v4 != null) {
    block(v1, v2, v3, v4)
} else {
    null
}

internal inline fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any, R : Any> ifAllNotNull(
    v1: T1?,
    v2: T2?,
    v3: T3?,
    v4: T4?,
    v5: T5?,
    block: (T1, T2, T3, T4, T5) -> R?
) = if (v1 != null && v2 != null && v3 != null && v4 != null && v5 != null) {
    block(v1, v2, v3, v4, v5)
} else {
    null
}
