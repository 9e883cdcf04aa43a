/*
 * Supplies the LocalRoomDatabase to the graph. get() pulls an Android Context from the injected
 * provider and hands it to DataLocalModule.roomDatabaseProvider through a static helper that
 * rejects null. The cart and wishlist data source factories in this package each take a Provider
 * of this LocalRoomDatabase type.
 */
package es.braratra.android.project.local.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.android.project.local.LocalRoomDatabase;

import javax.inject.Provider;

public final class DataLocalModule_RoomDatabaseProviderFactory implements Factory<LocalRoomDatabase> {
    private final DataLocalModule module;

    /**
     * The Context is resolved lazily, only when get() is called.
     */
    private final Provider<Context> contextProvider;

    public DataLocalModule_RoomDatabaseProviderFactory(DataLocalModule module,
                                                       Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public LocalRoomDatabase get() {
        return roomDatabaseProvider(module, contextProvider.get());
    }

    public static DataLocalModule_RoomDatabaseProviderFactory create(DataLocalModule module,
                                                                     Provider<Context> contextProvider) {
        return new DataLocalModule_RoomDatabaseProviderFactory(module, contextProvider);
    }

    public static LocalRoomDatabase roomDatabaseProvider(DataLocalModule instance, Context context) {
        // The context is passed through unchanged. A null database from the module method throws a
        // NullPointerException with this message rather than reaching dependents.
        return Preconditions.checkNotNull(instance.roomDatabaseProvider(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
