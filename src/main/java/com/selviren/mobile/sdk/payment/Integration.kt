package com.selviren.mobile.sdk.payment

/**
 * How the host app integrates the SDK, with the analytics session of that integration.
 */
class Integration(
    val name: String,
    val value: String,
    val sessionId: String?,
    private val deprecated: Boolean = false
) {
    fun isDeprecated(): Boolean = deprecated
}
