/*
 * Dagger module wiring the local persistence layer. It builds the Room database once and passes
 * its DAOs into the wishlist and fast-sint cart data sources. It also supplies the in-memory
 * customization cache.
 */
package es.braratra.android.project.local.di

import android.content.Context
import dagger.Module
import dagger.Provides
import es.braratra.android.project.data.datasource.customizeproduct.CustomizeProductLocalDataSource
import es.braratra.android.project.data.datasource.fastsint.FastSintCartDataSource
import es.braratra.android.project.data.datasource.wishlist.WishlistLocalDataSource
import es.braratra.android.project.local.LocalRoomDatabase
import es.braratra.android.project.local.customizeproduct.CustomizeProductLocalDataSourceImpl
import es.braratra.android.project.local.fastsint.FastSintCartItemDBDataSourceImpl
import es.braratra.android.project.local.wishlist.WishlistLocalDataSourceImpl
import javax.inject.Named
import javax.inject.Singleton

@Module
class DataLocalModule {
    /**
     * Singleton scope gives every DAO provider the same database instance, so they all work on one
     * open connection.
     */
    @Provides
    @Singleton
    fun roomDatabaseProvider(context:Context):LocalRoomDatabase{
        return LocalRoomDatabase.buildDatabase(context)
    }

    /**
     * This provider is unscoped, so each injection gets a new wrapper, but all of them share the
     * singleton DAO.
     */
    @Provides
    fun wishlistLocalDataSourceProvider(database: LocalRoomDatabase):WishlistLocalDataSource{
        return WishlistLocalDataSourceImpl(database.wishlistDao())
    }

  @Provides
  @Named("Local")
  fun fastSintCartDataSourceProvider(database: LocalRoomDatabase): FastSintCartDataSource {
    return FastSintCartItemDBDataSourceImpl(database.cartItemFastSintBackupDao())
  }

    /**
     * Unscoped, so each injection gets its own CustomizeProductLocalDataSourceImpl with a separate
     * cache and expiry.
     */
    @Provides
    fun customizeProductLocalDataSourceProvider():CustomizeProductLocalDataSource{
        return CustomizeProductLocalDataSourceImpl()
    }

}
