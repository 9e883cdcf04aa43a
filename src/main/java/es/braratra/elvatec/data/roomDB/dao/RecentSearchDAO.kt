/*
 * Room access to the recent_search table. It reads the newest searches first and removes them one
 * by one or all at once.
 */
package es.braratra.elvatec.data.roomDB.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import es.braratra.elvatec.data.roomDB.entity.RecentSearchDBO

@Dao
interface RecentSearchDAO {

    @Query("SELECT * FROM recent_search ORDER BY timestamp DESC LIMIT :maxItems")
    fun getAll(maxItems: Int): LiveData<List<RecentSearchDBO>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(recentSearchDBO: RecentSearchDBO)

    /**
     * Removes every row whose query equals searchTerm exactly. If no row matches, nothing is
     * removed.
     */
    @Query("DELETE FROM recent_search WHERE query = :searchTerm")
    fun delete(searchTerm: String)

    @Query("DELETE FROM recent_search")
    fun deleteAll()
}
