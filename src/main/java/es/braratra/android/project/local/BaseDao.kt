/*
 * Declares the shared Room insert methods, both replacing any existing row on conflict, for entity
 * DAOs to extend.
 */
package es.braratra.android.project.local

import androidx.room.Insert
import androidx.room.OnConflictStrategy

abstract class BaseDao<in T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insert(item: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insert(items: List<T>)
}
