/*
 * Supplies a FastSintCartDataSource backed by the Room database. On each get() the factory first
 * resolves a LocalRoomDatabase from the injected provider and then passes it to
 * DataLocalModule.fastSintCartDataSourceProvider through the static helper, which rejects null.
 * The database dependency is therefore always resolved before the data source is built.
 */
package es.braratra.android.project.local.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.android.project.data.datasource.fastsint.FastSintCartDataSource;
import es.braratra.android.project.local.LocalRoomDatabase;

import javax.inject.Provider;

public final class DataLocalModule_FastSintCartDataSourceProviderFactory implements Factory<FastSintCartDataSource> {
    private final DataLocalModule module;

    /**
     * Kept as a Provider rather than an instance, so the database is looked up only when get()
     * runs, under whatever scoping the graph gives it.
     */
    private final Provider<LocalRoomDatabase> databaseProvider;

    public DataLocalModule_FastSintCartDataSourceProviderFactory(DataLocalModule module,
                                                                 Provider<LocalRoomDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public FastSintCartDataSource get() {
        return fastSintCartDataSourceProvider(module, databaseProvider.get());
    }

    public static DataLocalModule_FastSintCartDataSourceProviderFactory create(
            DataLocalModule module, Provider<LocalRoomDatabase> databaseProvider) {
        return new DataLocalModule_FastSintCartDataSourceProviderFactory(module, databaseProvider);
    }

    public static FastSintCartDataSource fastSintCartDataSourceProvider(DataLocalModule instance,
                                                                        LocalRoomDatabase database) {
        // A null return from the module method becomes a NullPointerException with this message
        // instead of an injected null.
        return Preconditions.checkNotNull(instance.fastSintCartDataSourceProvider(database), "Cannot return null from a non-@Nullable @Provides method");
    }
}
