package es.braratra.android.project.repository.util

import es.braratra.android.project.data.repository.util.RepositoryResponse
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Result read from the local store and refreshed from the remote service: loading, then the
 * local data while the remote call runs (when there is local data and it must be refreshed), then
 * the remote data, which is saved locally. Local data that needs no refresh is the result itself.
 * Without local data the remote service is always asked.
 */
abstract class CacheableRemoteResponse<ResultType> {

    private val log = Logger.getLogger(CacheableRemoteResponse::class.java.simpleName)

    fun build(): RepositoryResponse<ResultType> = object : RepositoryResponse<ResultType> {
        override suspend fun flow(): Flow<AsyncResult<ResultType>> = flow {
            executeBase { emit(it) }
        }

        override suspend fun valueAsync(): Deferred<AsyncResult<ResultType>> = coroutineScope {
            async { executeBase { } }
        }
    }

    private suspend fun executeBase(emit: suspend (AsyncResult<ResultType>) -> Unit): AsyncResult<ResultType> {
        emit(AsyncResult.loading(null))
        var localResponse: ResultType? = null
        val result: AsyncResult<ResultType> = try {
            localResponse = loadFromLocal()
            val local = localResponse
            if (local != null && !shouldRequestFromRemote(local)) {
                AsyncResult.success(local)
            } else {
                if (local != null) {
                    emit(AsyncResult.loading(local))
                }
                val remoteResponse = requestRemoteCall()
                if (remoteResponse != null) {
                    saveRemoteResponse(remoteResponse)
                }
                AsyncResult.success(remoteResponse)
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            log.log(Level.WARNING, "An error happened: ", exception)
            // The local data, if any, goes along with the error.
            AsyncResult.error(exception.toAsyncError(), localResponse)
        }
        emit(result)
        return result
    }

    protected open suspend fun loadFromLocal(): ResultType? = null

    protected open fun shouldRequestFromRemote(localResponse: ResultType): Boolean = true

    protected abstract suspend fun requestRemoteCall(): ResultType?

    protected abstract suspend fun saveRemoteResponse(remoteResponse: ResultType)
}
