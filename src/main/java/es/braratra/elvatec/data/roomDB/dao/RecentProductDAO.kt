/*
 * Room queries on the recent_product table. Each read is ordered by lastAccess, newest first, and
 * returned as LiveData, so observers see later changes.
 */
package es.braratra.elvatec.data.roomDB.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import es.braratra.elvatec.data.roomDB.entity.RecentProductDBO
import java.util.Date

@Dao
interface RecentProductDAO {

    @Query("SELECT * FROM recent_product ORDER BY lastAccess DESC LIMIT :maxItems")
    fun getAll(maxItems: Int): LiveData<List<RecentProductDBO>>

    @Query("SELECT count(productId) FROM recent_product")
    fun count(): LiveData<Int>

    /**
     * The comparison is strict, so rows whose lastAccess equals untilDate are left out.
     */
    @Query("SELECT * FROM recent_product WHERE lastAccess < :untilDate ORDER BY lastAccess DESC LIMIT :maxItems")
    fun getAll(untilDate: Date, maxItems: Int): LiveData<List<RecentProductDBO>>

    @Query("SELECT * FROM recent_product WHERE productId = :productId")
    fun find(productId: Long): LiveData<RecentProductDBO>

    /**
     * On a key conflict, the stored row is replaced and the insert does not fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(recentProductDBO: RecentProductDBO)

    @Query("DELETE FROM recent_product")
    fun deleteAll()
}
