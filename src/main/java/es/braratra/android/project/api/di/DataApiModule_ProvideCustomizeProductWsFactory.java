/*
 * Supplies a CustomizeProductsWs. get() takes a Retrofit from its provider, and the static
 * provideCustomizeProductWs asks the held DataApiModule to build the service from it, refusing a
 * null result. The static method can be used alone when a Retrofit is already at hand.
 */
package es.braratra.android.project.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.android.project.api.customizeproduct.CustomizeProductsWs;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataApiModule_ProvideCustomizeProductWsFactory implements Factory<CustomizeProductsWs> {
  private final DataApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataApiModule_ProvideCustomizeProductWsFactory(DataApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomizeProductsWs get() {
    // Each call resolves Retrofit afresh and asks the module again.
    return provideCustomizeProductWs(module, retrofitProvider.get());
  }

  public static DataApiModule_ProvideCustomizeProductWsFactory create(DataApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DataApiModule_ProvideCustomizeProductWsFactory(module, retrofitProvider);
  }

  public static CustomizeProductsWs provideCustomizeProductWs(DataApiModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException carrying this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideCustomizeProductWs(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
