/*
 * Builds the ProductCustomizationRepository for the Dagger graph from a remote and a local
 * customize-product data source. The constructor and create() only store the module and the two
 * Providers. Nothing is resolved until get() is called, and each request resolves both sources
 * again. The module method does the construction, and the static helper wraps it in a null check.
 */
package es.braratra.android.project.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.android.project.data.datasource.customizeproduct.CustomizeProductLocalDataSource;
import es.braratra.android.project.data.datasource.customizeproduct.CustomizeProductRemoteDataSource;
import es.braratra.android.project.repository.customizeproduct.ProductCustomizationRepository;

import javax.inject.Provider;

public final class RepositoryModule_CustomizeProductRepositoryProviderFactory implements Factory<ProductCustomizationRepository> {
  private final RepositoryModule module;

  private final Provider<CustomizeProductRemoteDataSource> dataSourceProvider;

  private final Provider<CustomizeProductLocalDataSource> cacheDataSourceProvider;

  public RepositoryModule_CustomizeProductRepositoryProviderFactory(RepositoryModule module,
      Provider<CustomizeProductRemoteDataSource> dataSourceProvider,
      Provider<CustomizeProductLocalDataSource> cacheDataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  @Override
  public ProductCustomizationRepository get() {
    // Java evaluates arguments left to right, so the remote source is obtained before the local
    // one, and the module receives them in that order.
    return customizeProductRepositoryProvider(module, dataSourceProvider.get(), cacheDataSourceProvider.get());
  }

  public static RepositoryModule_CustomizeProductRepositoryProviderFactory create(RepositoryModule module,
      Provider<CustomizeProductRemoteDataSource> dataSourceProvider,
      Provider<CustomizeProductLocalDataSource> cacheDataSourceProvider) {
    return new RepositoryModule_CustomizeProductRepositoryProviderFactory(module, dataSourceProvider, cacheDataSourceProvider);
  }

  public static ProductCustomizationRepository customizeProductRepositoryProvider(RepositoryModule instance,
      CustomizeProductRemoteDataSource dataSource, CustomizeProductLocalDataSource cacheDataSource) {
    // A null from the module throws a NullPointerException with this message, so null never
    // reaches the graph.
    return Preconditions.checkNotNull(instance.customizeProductRepositoryProvider(dataSource, cacheDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
