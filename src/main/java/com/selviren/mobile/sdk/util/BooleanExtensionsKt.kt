/*
 * Compares a nullable Boolean to an exact value, so null counts as neither true nor false.
 */
package com.selviren.mobile.sdk.util

internal val Boolean?.isFalse: Boolean
    get() = this == false

internal val Boolean?.isTrue: Boolean
    get() = this == true
