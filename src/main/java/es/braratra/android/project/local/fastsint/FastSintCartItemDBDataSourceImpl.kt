/*
 * Converts between fast-sint cart business objects and their database rows, and passes saves,
 * reads and clears to the backup DAO.
 */
package es.braratra.android.project.local.fastsint

import es.braratra.android.project.data.datasource.fastsint.FastSintCartDataSource
import es.braratra.android.project.local.fastsint.dbo.CartItemFastSintBackupDBO
import es.braratra.android.project.model.fastsint.CartItemFastSintBackupBO

class FastSintCartItemDBDataSourceImpl(private val fastSintBackupDao: CartItemFastSintBackupDao) :FastSintCartDataSource {

    override suspend fun saveCartItems(
        cartItemFastSintBackupBOList: List<CartItemFastSintBackupBO>,
        storeId: Long
    ): Boolean {
        // Copies only sku, quantity, id, parentId and style, so any other business fields are not
        // persisted.
        val cartItemFastSintDBList = cartItemFastSintBackupBOList.map {
            CartItemFastSintBackupDBO(
                sku = it.sku,
                quantity = it.quantity,
                id = it.id,
                parentId = it.parentId,
                style = it.style)
        }
        // The table is not cleared first, so earlier rows remain unless their key matches or
        // deleteItems has been called.
        fastSintBackupDao.saveItems(cartItemFastSintDBList)
        // Always true; a failing insert surfaces as an exception from the DAO rather than false.
        return true
    }

    override suspend fun getCartItems(): List<CartItemFastSintBackupBO> {
        // The last two constructor arguments are filled with null because the row does not store
        // them.
        val cartItemFastSintBOList = fastSintBackupDao.getAll().map {
            CartItemFastSintBackupBO(
                it.sku,
                it.quantity,
                it.id,
                it.parentId,
                it.style,
                null,
                null)
        }
        return cartItemFastSintBOList
    }

    override suspend fun deleteItems(): Boolean {
        // Clears every backed-up item in one statement, whatever the store.
        fastSintBackupDao.deleteAll()
        return true
    }

}
