/*
 * Copies each cart item into a backup record and saves the list for one store through the
 * repository, returning the save result as LiveData built from the repository's flow.
 */
package es.braratra.android.project.features.fastsint.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import es.braratra.android.project.model.fastsint.CartItemFastSintBackupBO
import es.braratra.android.project.repository.fastsint.FastSintCartRepository
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.elvatec.data.bo.CartItemBO
import javax.inject.Inject

class SaveFastSintCartItemsUseCase @Inject constructor(
    private val repository: FastSintCartRepository
) {

    suspend operator fun invoke(cartItems: List<CartItemBO>, storeId: Long):
            LiveData<AsyncResult<Boolean>> {

        // Backup entries: sku, quantity, id, parentId, style, categoryId, reference
        val listBackup = cartItems.map {
            CartItemFastSintBackupBO(
                it.sku,
                it.quantity,
                it.id,
                it.parentId,
                it.style.orEmpty(),
                it.categoryId,
                it.reference
            )
        }
        val response = repository.saveCartItems(listBackup, storeId)
        // The flow is collected only while the returned LiveData has an active observer.
        return response.flow().asLiveData()
    }
}
