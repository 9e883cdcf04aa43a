/*
 * Wraps the repository's deletion of saved cart items as an injectable use case and hands its flow
 * to callers as LiveData.
 */
package es.braratra.android.project.features.fastsint.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import es.braratra.android.project.repository.fastsint.FastSintCartRepository
import es.braratra.android.project.repository.util.AsyncResult
import javax.inject.Inject

class DeleteFastSintSavedCartItemsUseCase @Inject constructor(
    private val repository: FastSintCartRepository
) {
    /**
     * The flow is collected only while the returned LiveData has an active observer.
     */
    suspend operator fun invoke(): LiveData<AsyncResult<Boolean>> =
        repository.deleteSavedCartItems().flow().asLiveData()
}
