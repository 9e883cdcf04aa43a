/*
 * Turns a subclass's local load into a RepositoryResponse that can be read as a Flow or as a
 * Deferred. Both routes run executeBase, which reports loading and then either success or an error
 * result. The first Flow and the first Deferred are kept in fields and handed back on later calls.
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

abstract class LocalResponse<ResultType> {

    private var flow: Flow<AsyncResult<ResultType>>? = null
    private var deferredValue: Deferred<AsyncResult<ResultType>>? = null

    private val log = Logger.getLogger(LocalResponse::class.java.simpleName)

    fun build(): RepositoryResponse<ResultType> = response

    private val response = object : RepositoryResponse<ResultType> {
        override suspend fun flow(): Flow<AsyncResult<ResultType>> {
            return executeFlow()
        }

        override suspend fun valueAsync(): Deferred<AsyncResult<ResultType>> {
            return executeAsync()
        }
    }

    /**
     * The cached flow is cold, so each new collection runs loadFromLocal again and emits loading
     * then the result.
     */
    internal suspend fun executeFlow(): Flow<AsyncResult<ResultType>> = flow ?: flow {
        executeBase {
            emit(it)
        }
    }.also { flow = it }

    /**
     * coroutineScope waits for its async child, so the returned Deferred has already completed,
     * and its result is reused on later calls.
     */
    internal suspend fun executeAsync() = deferredValue ?: coroutineScope {
        async {
            // The no-op emit drops the intermediate loading state, so only the returned result is
            // kept.
            executeBase { }
        }
    }.also { deferredValue = it }

    internal suspend fun executeBase(
        emit: suspend (AsyncResult<ResultType>) -> Unit
    ): AsyncResult<ResultType> {
        emit(AsyncResult.loading(null))

        return try {
            val data = loadFromLocal()
            log.info("Return data from local database")
            AsyncResult.success<ResultType>(data)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            log.log(Level.WARNING, "An error happened: ", exception)
            // A KoreException supplies its own asyncError; any other exception becomes
            // UnknownError, with null data.
            val errorResult = (exception as? KoreException)
                ?.asyncError
                ?: AsyncError.UnknownError("An error happened", exception)
            AsyncResult.error<ResultType>(errorResult, null)
        }.also {
            emit(it)
        }
    }

    protected abstract suspend fun loadFromLocal(): ResultType
}
