/*
 * Supplies WideEyesWs: get() fetches Retrofit through retrofitProvider and forwards it, with the
 * held ApiModule, to the static provideWideEyesWS, which calls the module method and throws on
 * null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.ws.WideEyesWs;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideWideEyesWSFactory implements Factory<WideEyesWs> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideWideEyesWSFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WideEyesWs get() {
    // Retrofit is resolved only here, at call time, so building the factory through create() does
    // not build a Retrofit.
    return provideWideEyesWS(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideWideEyesWSFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideWideEyesWSFactory(module, retrofitProvider);
  }

  public static WideEyesWs provideWideEyesWS(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideWideEyesWS(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
