/*
 * Wraps the repository's read of saved cart items as an injectable use case and hands its flow to
 * callers as LiveData.
 */
package es.braratra.android.project.features.fastsint.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import es.braratra.android.project.model.fastsint.CartItemFastSintBackupBO
import es.braratra.android.project.repository.fastsint.FastSintCartRepository
import es.braratra.android.project.repository.util.AsyncResult
import javax.inject.Inject

class GetFastSintSavedCartItemsUseCase @Inject constructor(
    private val repository: FastSintCartRepository
) {
    /**
     * Each call builds a fresh LiveData, and the read runs only while it is observed.
     */
    suspend operator fun invoke(): LiveData<AsyncResult<List<CartItemFastSintBackupBO>>> =
        repository.getCartItems().flow().asLiveData()
}
