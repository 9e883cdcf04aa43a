package es.braratra.elvatec.data.roomDB

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import es.braratra.elvatec.data.roomDB.dao.RecentProductDAO
import es.braratra.elvatec.data.roomDB.dao.RecentSearchDAO
import es.braratra.elvatec.data.roomDB.entity.RecentProductDBO
import es.braratra.elvatec.data.roomDB.entity.RecentSearchDBO

/**
 * Implement a DataBase using Room to handle the DB to store data that is not in the API (e.g. recent searchs)
 */
@Database(
    entities = [
        RecentProductDBO::class,
        RecentSearchDBO::class
    ],
    version = 1,
    exportSchema = false
)
@TypeConverters(value = [
    Converters::class
])
abstract class QuaravoDatabase : RoomDatabase() {

    abstract fun recentProductDAO(): RecentProductDAO
    abstract fun recentSearchDAO(): RecentSearchDAO

    companion object {
        @Volatile
        private var INSTANCE: QuaravoDatabase? = null

        /**
         * The null check outside the lock is repeated inside it, so two threads that both
         * see null still build only one instance.
         */
        fun getInstance(context: Context): QuaravoDatabase = INSTANCE
            ?: synchronized(QuaravoDatabase::class) {
                // Uses the application context, so the singleton does not hold on to an Activity.
                INSTANCE ?: Room.databaseBuilder(
                        context.applicationContext,
                        QuaravoDatabase::class.java,
                        DB_NAME
                ).fallbackToDestructiveMigration().build().also { INSTANCE = it }
            }

        private const val DB_NAME = "quaravo.db"
    }
}
