/*
 * Supplies a CustomizeProductLocalDataSource to the Dagger graph. get() delegates to the static
 * helper, which calls DataLocalModule.customizeProductLocalDataSourceProvider() and rejects a null
 * result.
 */
package es.braratra.android.project.local.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.android.project.data.datasource.customizeproduct.CustomizeProductLocalDataSource;

public final class DataLocalModule_CustomizeProductLocalDataSourceProviderFactory implements
        Factory<CustomizeProductLocalDataSource> {
    private final DataLocalModule module;

    public DataLocalModule_CustomizeProductLocalDataSourceProviderFactory(DataLocalModule module) {
        this.module = module;
    }

    @Override
    public CustomizeProductLocalDataSource get() {
        return customizeProductLocalDataSourceProvider(module);
    }

    public static DataLocalModule_CustomizeProductLocalDataSourceProviderFactory create(
            DataLocalModule module) {
        return new DataLocalModule_CustomizeProductLocalDataSourceProviderFactory(module);
    }

    public static CustomizeProductLocalDataSource customizeProductLocalDataSourceProvider(
            DataLocalModule instance) {
        // A null from the module method throws a NullPointerException with this message, so null
        // never reaches an injection site. Nothing here caches the result, so each get() calls the
        // module method again; any reuse depends on the module method or on the component's
        // scoping.
        return Preconditions.checkNotNull(instance.customizeProductLocalDataSourceProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
