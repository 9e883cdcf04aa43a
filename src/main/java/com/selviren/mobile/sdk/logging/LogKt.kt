/*
 * Logging extensions on any receiver; errors route to Logger.formatError, debug output goes to a
 * formatter that returns nothing.
 */
package com.selviren.mobile.sdk.logging

internal fun Any.logWarning(message: String) {
    // Warnings are not written anywhere.
}

internal fun Any.logError(message: String) {
    Logger.formatError(this, message)
}

internal fun Any.logDebug(message: String) {
    Logger.formatSilent(this, message)
}
