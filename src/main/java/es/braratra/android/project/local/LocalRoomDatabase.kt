/*
 * Defines the app's single Room database file holding wishlist references and backed-up cart
 * items, and exposes one DAO for each table; DataLocalModule builds it once and hands these DAOs
 * to the local data sources.
 */
package es.braratra.android.project.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import es.braratra.android.project.local.fastsint.CartItemFastSintBackupDao
import es.braratra.android.project.local.fastsint.dbo.CartItemFastSintBackupDBO
import es.braratra.android.project.local.wishlist.WishlistDao
import es.braratra.android.project.local.wishlist.dbo.WishlistProductRefDBO

/**
 * With exportSchema off and version 1, any later version bump drops every table rather than
 * migrating.
 */
@Database(entities = arrayOf(WishlistProductRefDBO::class,
    CartItemFastSintBackupDBO::class), exportSchema = false, version = 1)
abstract class LocalRoomDatabase : RoomDatabase() {

   abstract fun wishlistDao(): WishlistDao

   abstract fun cartItemFastSintBackupDao(): CartItemFastSintBackupDao

    companion object {
        /**
         * Database file name on device; changing it opens a new, empty database.
         */
        private const val DATABASE_NAME = "RoomDatabase.db"
        /**
         *
         * @param context app context
         * @return LocalRoomDatabase
         */
        fun buildDatabase(context: Context): LocalRoomDatabase = Room
                .databaseBuilder(context.applicationContext,
                    LocalRoomDatabase::class.java,
                    DATABASE_NAME)
                .fallbackToDestructiveMigration()//Delete all data on each schema change
                .build()
    }
}
