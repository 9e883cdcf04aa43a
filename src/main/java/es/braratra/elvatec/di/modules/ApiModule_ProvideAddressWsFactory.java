/*
 * Supplies AddressWs: get takes a Retrofit from the injected provider and hands it to the module's
 * provideAddressWs, which creates the service proxy. The static method lets callers skip the
 * factory object, and both paths reject a null result.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.ws.AddressWs;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideAddressWsFactory implements Factory<AddressWs> {
  private final ApiModule module;

  /**
   * Queried on each get call, so each call can create a new proxy from whatever Retrofit the
   * provider returns.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAddressWsFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddressWs get() {
    return provideAddressWs(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideAddressWsFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAddressWsFactory(module, retrofitProvider);
  }

  public static AddressWs provideAddressWs(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideAddressWs(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
