/*
 * Room DAO for backed-up fast-sint cart rows, offering read-all and delete-all queries and a
 * public bulk save through BaseDao's replacing insert.
 */
package es.braratra.android.project.local.fastsint

import androidx.room.Dao
import androidx.room.Query
import es.braratra.android.project.local.BaseDao
import es.braratra.android.project.local.fastsint.dbo.CartItemFastSintBackupDBO

@Dao
abstract class CartItemFastSintBackupDao : BaseDao<CartItemFastSintBackupDBO>() {

    @Query("SELECT * FROM CartItemFastSintBackupDBO")
    abstract suspend fun getAll(): List<CartItemFastSintBackupDBO>

    @Query("DELETE FROM CartItemFastSintBackupDBO")
    abstract suspend fun deleteAll()


    /**
     * Public entry point to the protected bulk insert; rows are added to the existing ones, and a
     * row with a clashing primary key replaces the old row.
     */
    suspend fun saveItems(cartItemFastSintBackupDBOList: List<CartItemFastSintBackupDBO>) {
        insert(cartItemFastSintBackupDBOList)
    }
}
