/*
 * Sealed set of asynchronous failure kinds, each holding a debug message; code catching them can
 * branch on the subclass, and ServerError also carries a numeric code.
 */
package es.braratra.android.project.model.error

sealed class AsyncError(val debugMessage: String) {

    /**
     * Server communications errors classes
     */
    class ServerError(val code: Int, debugMessage: String) : AsyncError(debugMessage)

    class InvalidTokenError(debugMessage: String) : AsyncError(debugMessage)

    class DataParseError(debugMessage: String) : AsyncError(debugMessage)

    class ConnectionError(debugMessage: String) : AsyncError(debugMessage)

    /**
     * Only kind that keeps the causing Throwable beside its message.
     */
    class UnknownError(debugMessage: String, val errorThrowed: Throwable) : AsyncError(debugMessage)

    /**
     * Only open subclass, so other code can add its own error kinds.
     */
    open class CustomError(debugMessage: String) : AsyncError(debugMessage)
}
