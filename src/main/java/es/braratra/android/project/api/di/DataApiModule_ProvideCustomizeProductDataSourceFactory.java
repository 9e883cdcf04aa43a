/*
 * Supplies a CustomizeProductRemoteDataSource built by the held DataApiModule from a
 * CustomizeProductsWs. On each get() the web service is taken from its provider and passed to the
 * static provideCustomizeProductDataSource, which forwards it to the module and rejects a null
 * result. create() and the constructor only store the module and provider.
 */
package es.braratra.android.project.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.android.project.api.customizeproduct.CustomizeProductsWs;
import es.braratra.android.project.data.datasource.customizeproduct.CustomizeProductRemoteDataSource;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataApiModule_ProvideCustomizeProductDataSourceFactory implements Factory<CustomizeProductRemoteDataSource> {
  private final DataApiModule module;

  private final Provider<CustomizeProductsWs> customizeProductsWsProvider;

  public DataApiModule_ProvideCustomizeProductDataSourceFactory(DataApiModule module,
      Provider<CustomizeProductsWs> customizeProductsWsProvider) {
    this.module = module;
    this.customizeProductsWsProvider = customizeProductsWsProvider;
  }

  @Override
  public CustomizeProductRemoteDataSource get() {
    // The web service is resolved here, not at construction, so the factory can be built before
    // its dependency exists.
    return provideCustomizeProductDataSource(module, customizeProductsWsProvider.get());
  }

  public static DataApiModule_ProvideCustomizeProductDataSourceFactory create(
      DataApiModule module, Provider<CustomizeProductsWs> customizeProductsWsProvider) {
    return new DataApiModule_ProvideCustomizeProductDataSourceFactory(module, customizeProductsWsProvider);
  }

  public static CustomizeProductRemoteDataSource provideCustomizeProductDataSource(
      DataApiModule instance, CustomizeProductsWs customizeProductsWs) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCustomizeProductDataSource(customizeProductsWs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
