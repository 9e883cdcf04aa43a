/*
 * Models the state of an asynchronous operation as a status with optional data and an optional
 * error. Companion factories pair each status with the matching error field.
 */
package es.braratra.android.project.repository.util

import es.braratra.android.project.model.error.AsyncError

data class AsyncResult<T>(
    val status: Status,
    val data: T?,
    val error: AsyncError?
) {
    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object {
        fun <T> success(data: T?): AsyncResult<T> {
            return AsyncResult(Status.SUCCESS, data, null)
        }

        /**
         * Data may still be set on an error result, so the same result can carry a value along
         * with its cause.
         */
        fun <T> error(error: AsyncError, data: T?): AsyncResult<T> {
            return AsyncResult(Status.ERROR, data, error)
        }

        @Deprecated(
            message = "Use new version to help better debugs",
            replaceWith = ReplaceWith("error(AsyncError.UnknownError(\"Write a message for debug\", throwable)")
        )
        /**
         * Wraps the raw Throwable in AsyncError.UnknownError, using its message or an empty one
         * when it has none.
         */
        fun <T> error(error: Throwable, data: T?): AsyncResult<T> {
            return AsyncResult(Status.ERROR, data, AsyncError.UnknownError(error.message ?: "", error))
        }

        fun <T> loading(data: T?): AsyncResult<T> {
            return AsyncResult(Status.LOADING, data, null)
        }
    }
}
