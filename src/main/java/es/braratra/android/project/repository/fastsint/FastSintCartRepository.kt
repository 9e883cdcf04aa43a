/*
 * Declares the contract for backing up cart items together with a store id, reading them back and
 * deleting them. Every call suspends and returns its outcome wrapped in a RepositoryResponse.
 */
package es.braratra.android.project.repository.fastsint

import es.braratra.android.project.data.repository.util.RepositoryResponse
import es.braratra.android.project.model.fastsint.CartItemFastSintBackupBO

interface FastSintCartRepository {
    suspend fun saveCartItems(
        cartItems: List<CartItemFastSintBackupBO>,
        storeId: Long
    ): RepositoryResponse<Boolean>
    suspend fun getCartItems(): RepositoryResponse<List<CartItemFastSintBackupBO>>
    suspend fun deleteSavedCartItems(): RepositoryResponse<Boolean>
}
