/*
 * Declares storage for backed-up cart items: saving a list under a store id, reading all items
 * back, and deleting them.
 */
package es.braratra.android.project.data.datasource.fastsint

import es.braratra.android.project.model.fastsint.CartItemFastSintBackupBO

interface FastSintCartDataSource {
    suspend fun saveCartItems(cartItemFastSintBackupBOList: List<CartItemFastSintBackupBO>, storeId: Long): Boolean
    suspend fun getCartItems(): List<CartItemFastSintBackupBO>
    suspend fun deleteItems(): Boolean
}
