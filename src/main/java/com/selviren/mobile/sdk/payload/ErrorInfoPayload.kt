package com.selviren.mobile.sdk.payload

/**
 * The name and message of an error event.
 */
internal data class ErrorInfoPayload(
    val errorName: String?,
    val errorMessage: String?
) : Payload {
    override val type = "error"

    override fun toMap(): Map<String, String?> = mutableMapOf(
        "errorName" to errorName,
        "errorMessage" to errorMessage
    )
}
