/*
 * Exposes one repository result in two forms: a Deferred for awaiting a single AsyncResult, or a
 * Flow of AsyncResult values.
 */
package es.braratra.android.project.data.repository.util

import es.braratra.android.project.repository.util.AsyncResult
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow

interface RepositoryResponse<ResultType> {
    suspend fun valueAsync(): Deferred<AsyncResult<ResultType>>
    suspend fun flow(): Flow<AsyncResult<ResultType>>
}
