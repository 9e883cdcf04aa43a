package com.selviren.mobile.sdk.payload

/**
 * Common shape for payloads whose values are flattened into string key-value maps.
 */
internal interface Payload {

    /**
     * Identifies the kind of payload.
     */
    val type: String

    /**
     * A method that transforms the payload information to a map of String key-value pairs.
     */
    fun toMap(): Map<String, String?>
}
