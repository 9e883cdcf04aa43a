/*
 * Wraps a single remote call in the loading-then-result sequence of a RepositoryResponse. build
 * exposes executeBase in two ways: flow emits each state to its collector, while valueAsync runs
 * the same steps without emitting and returns only the final result.
 */
package es.braratra.android.project.repository.util

import es.braratra.android.project.data.repository.util.RepositoryResponse
import es.braratra.android.project.model.error.AsyncError
import es.braratra.android.project.model.error.KoreException
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Result that comes from the remote service only: loading, then the data or the error.
 */
abstract class RemoteResponse<ResultType> {

    private val log = Logger.getLogger(RemoteResponse::class.java.simpleName)

    fun build(): RepositoryResponse<ResultType> = object : RepositoryResponse<ResultType> {
        override suspend fun flow(): Flow<AsyncResult<ResultType>> = flow {
            executeBase { emit(it) }
        }

        // coroutineScope waits for its child, so the returned Deferred is already complete when
        // valueAsync returns.
        override suspend fun valueAsync(): Deferred<AsyncResult<ResultType>> = coroutineScope {
            async { executeBase { } }
        }
    }

    private suspend fun executeBase(emit: suspend (AsyncResult<ResultType>) -> Unit): AsyncResult<ResultType> {
        emit(AsyncResult.loading(null))
        val result: AsyncResult<ResultType> = try {
            // A null from the remote call is still a success, with null data.
            AsyncResult.success(requestRemoteCall())
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            log.log(Level.WARNING, "An error happened: ", exception)
            AsyncResult.error(exception.toAsyncError(), null)
        }
        emit(result)
        return result
    }

    protected abstract suspend fun requestRemoteCall(): ResultType?
}

/**
 * A KoreException keeps its own error; anything else is unknown, with the cause attached.
 */
internal fun Exception.toAsyncError(): AsyncError =
    (this as? KoreException)?.asyncError ?: AsyncError.UnknownError("An error happened", this)
