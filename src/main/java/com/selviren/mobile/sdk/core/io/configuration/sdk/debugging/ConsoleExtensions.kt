package com.selviren.mobile.sdk.core.io.configuration.sdk.debugging

import com.selviren.mobile.sdk.api.KlarnaLoggingLevel
import com.selviren.mobile.sdk.logging.AccessLevel

/**
 * @return the logging level named by a console level of the configuration, null if unknown
 */
internal fun String.toKlarnaLoggingLevel(): KlarnaLoggingLevel? =
    KlarnaLoggingLevel.values().firstOrNull { it.name.equals(this, ignoreCase = true) }

/**
 * @return the access level named by a console privacy of the configuration, null if unknown
 */
internal fun String.toKlarnaAccessLevel(): AccessLevel? =
    AccessLevel.values().firstOrNull { it.name.equals(this, ignoreCase = true) }
