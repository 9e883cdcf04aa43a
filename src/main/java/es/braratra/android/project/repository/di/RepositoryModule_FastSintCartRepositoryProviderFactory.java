/*
 * Supplies FastSintCartRepository by passing a local and an API cart data source to
 * RepositoryModule. Both inputs have the type FastSintCartDataSource, so only their position tells
 * them apart. The constructor, create() and the module call must all keep local first and API
 * second. The Providers are resolved on each get(), and the result is null-checked before it is
 * returned.
 */
package es.braratra.android.project.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.android.project.data.datasource.fastsint.FastSintCartDataSource;
import es.braratra.android.project.repository.fastsint.FastSintCartRepository;

import javax.inject.Provider;

public final class RepositoryModule_FastSintCartRepositoryProviderFactory implements Factory<FastSintCartRepository> {
  private final RepositoryModule module;

  private final Provider<FastSintCartDataSource> localDataSourceProvider;

  private final Provider<FastSintCartDataSource> apiDataSourceProvider;

  public RepositoryModule_FastSintCartRepositoryProviderFactory(RepositoryModule module,
      Provider<FastSintCartDataSource> localDataSourceProvider,
      Provider<FastSintCartDataSource> apiDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  @Override
  public FastSintCartRepository get() {
    // Swapping these two get() calls would still compile, but the module would receive the API
    // source where it expects the local one.
    return fastSintCartRepositoryProvider(module, localDataSourceProvider.get(), apiDataSourceProvider.get());
  }

  public static RepositoryModule_FastSintCartRepositoryProviderFactory create(RepositoryModule module,
      Provider<FastSintCartDataSource> localDataSourceProvider,
      Provider<FastSintCartDataSource> apiDataSourceProvider) {
    return new RepositoryModule_FastSintCartRepositoryProviderFactory(module, localDataSourceProvider, apiDataSourceProvider);
  }

  public static FastSintCartRepository fastSintCartRepositoryProvider(RepositoryModule instance,
      FastSintCartDataSource localDataSource, FastSintCartDataSource apiDataSource) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.fastSintCartRepositoryProvider(localDataSource, apiDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
