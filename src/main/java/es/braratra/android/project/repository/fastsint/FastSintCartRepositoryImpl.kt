/*
 * Implements the cart backup repository over a single data source. Each method wraps one
 * suspending data-source call in an anonymous LocalResponse, whose build() turns the loaded value
 * into the RepositoryResponse that the method returns.
 */
package es.braratra.android.project.repository.fastsint

import es.braratra.android.project.data.datasource.fastsint.FastSintCartDataSource
import es.braratra.android.project.data.repository.util.RepositoryResponse
import es.braratra.android.project.model.fastsint.CartItemFastSintBackupBO
import es.braratra.android.project.repository.util.LocalResponse

internal class FastSintCartRepositoryImpl(
    private val dataSource: FastSintCartDataSource
) : FastSintCartRepository {

    override suspend fun saveCartItems(
        cartItems: List<CartItemFastSintBackupBO>,
        storeId: Long
    ): RepositoryResponse<Boolean> {
        // The items and storeId are passed unchanged to the data source, and the repository adds
        // no checks of its own.
        return object : LocalResponse<Boolean>() {
            override suspend fun loadFromLocal() = dataSource.saveCartItems(cartItems, storeId)
        }.build()
    }

    override suspend fun getCartItems(): RepositoryResponse<List<CartItemFastSintBackupBO>> {
        return object : LocalResponse<List<CartItemFastSintBackupBO>>() {
            override suspend fun loadFromLocal(): List<CartItemFastSintBackupBO> = dataSource.getCartItems()
        }.build()
    }

    override suspend fun deleteSavedCartItems(): RepositoryResponse<Boolean> {
        return object : LocalResponse<Boolean>() {
            /**
             * Delegates to deleteItems on the data source, and the Boolean it returns is what the
             * response carries.
             */
            override suspend fun loadFromLocal(): Boolean = dataSource.deleteItems()
        }.build()
    }

}
