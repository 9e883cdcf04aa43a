package com.selviren.mobile.sdk.internal.logging

import com.selviren.mobile.sdk.logging.logDebug
import com.selviren.mobile.sdk.logging.logError
import com.selviren.mobile.sdk.logging.logWarning

/**
 * Logging for callers that name the object logged from as an argument.
 */
internal fun logDebug(from: Any, message: String) = from.logDebug(message)

internal fun logWarning(from: Any, message: String) = from.logWarning(message)

internal fun logError(from: Any, message: String) = from.logError(message)
