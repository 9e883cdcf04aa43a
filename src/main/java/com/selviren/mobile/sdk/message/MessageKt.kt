/*
 * Typed read accessors over a string-keyed message map; each getter looks up one key and converts
 * it, with invalidFields parsed from a JSON string array.
 */
package com.selviren.mobile.sdk.message

import com.google.gson.Gson
import com.selviren.mobile.sdk.logging.logError

internal val Map<String, String>.action: String?
    get() = get("action")

internal val Map<String, String>.error: String?
    get() = get("error")

internal val Map<String, String>.errorMessage: String?
    get() = get("message")

/**
 * A missing key counts as fatal; String.toBoolean is true only for a case-insensitive "true", so
 * any other value gives false.
 */
internal val Map<String, String>.isFatal: Boolean
    get() = get("isFatal")?.toBoolean() ?: true

internal val Map<String, String>.isPublic: Boolean
    get() = get("isPublic")?.toBoolean() ?: false

internal val Map<String, String>.showForm: Boolean?
    get() = get("showForm")?.toBoolean()

internal val Map<String, String>.approved: Boolean?
    get() = get("approved")?.toBoolean()

/**
 * An empty token is treated the same as a missing one and yields null.
 */
internal val Map<String, String>.authorizationToken: String?
    get() = get("authorizationToken").takeUnless { it.isNullOrEmpty() }

internal val Map<String, String>.finalizeRequired: Boolean?
    get() = get("finalizeRequired")?.toBoolean()

internal val Map<String, String>.invalidFields: List<String>?
    get() {
        val invalidFieldsString = get("invalidFields") ?: return null

        // Malformed JSON is logged and yields null instead of throwing.
        return try {
            val gson = Gson()
            val invalidFields = gson.fromJson(invalidFieldsString, Array<String>::class.java)
            invalidFields.toList()
        } catch (throwable: Throwable) {
            logError("Failed to parse invalid field")
            null
        }
    }
