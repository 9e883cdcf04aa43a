/*
 * Supplies a WishlistLocalDataSource built on the Room database. Each get() resolves a
 * LocalRoomDatabase from the injected provider first. It then passes that database to
 * DataLocalModule.wishlistLocalDataSourceProvider through the static helper, which rejects null.
 * The order is fixed: database first, then the data source.
 */
package es.braratra.android.project.local.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.android.project.data.datasource.wishlist.WishlistLocalDataSource;
import es.braratra.android.project.local.LocalRoomDatabase;

import javax.inject.Provider;

public final class DataLocalModule_WishlistLocalDataSourceProviderFactory implements Factory<WishlistLocalDataSource> {
    private final DataLocalModule module;

    /**
     * Held as a Provider so the database is resolved at get() time rather than when the factory is
     * constructed.
     */
    private final Provider<LocalRoomDatabase> databaseProvider;

    public DataLocalModule_WishlistLocalDataSourceProviderFactory(DataLocalModule module,
                                                                     Provider<LocalRoomDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public WishlistLocalDataSource get() {
        return wishlistLocalDataSourceProvider(module, databaseProvider.get());
    }

    public static DataLocalModule_WishlistLocalDataSourceProviderFactory create(
            DataLocalModule module, Provider<LocalRoomDatabase> databaseProvider) {
        return new DataLocalModule_WishlistLocalDataSourceProviderFactory(module, databaseProvider);
    }

    public static WishlistLocalDataSource wishlistLocalDataSourceProvider(DataLocalModule instance,
                                                                          LocalRoomDatabase database) {
        // A null return from the module method throws a NullPointerException with this message, so
        // dependents never receive null.
        return Preconditions.checkNotNull(instance.wishlistLocalDataSourceProvider(database), "Cannot return null from a non-@Nullable @Provides method");
    }
}
