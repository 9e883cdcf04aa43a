/*
 * Maps what a remote call threw to an AsyncError, keeping a KoreException's own error and sorting
 * the rest by HTTP status, JSON parsing, I/O or unknown.
 */
package es.braratra.android.project.api.error

import com.google.gson.JsonParseException
import es.braratra.android.project.model.error.AsyncError
import es.braratra.android.project.model.error.KoreException
import java.io.IOException
import java.net.HttpURLConnection
import retrofit2.HttpException

/**
 * Turns what a remote call threw into the AsyncError the app reports.
 */
object RemoteErrorManagement {

    /**
     * Branches are tried in order, so the first matching type wins; a null message becomes an
     * empty string.
     */
    fun processError(throwable: Throwable): AsyncError = when (throwable) {
        is KoreException -> throwable.asyncError
        is HttpException -> when (throwable.code()) {
            // Code 401 gives InvalidTokenError; any other code, such as 500, gives
            // ServerError(500, message).
            HttpURLConnection.HTTP_UNAUTHORIZED -> AsyncError.InvalidTokenError(throwable.message())
            else -> AsyncError.ServerError(throwable.code(), throwable.message())
        }
        is JsonParseException -> AsyncError.DataParseError(throwable.message ?: "")
        is IOException -> AsyncError.ConnectionError(throwable.message ?: "")
        else -> AsyncError.UnknownError(throwable.message ?: "", throwable)
    }
}
