/*
 * Supplies UserWs to the dependency graph: get() takes a Retrofit from retrofitProvider and passes
 * it with the stored ApiModule to the static provideUserWs, which calls the module method and
 * rejects null.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideUserWsFactory implements Factory<UserWs> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideUserWsFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserWs get() {
    // Nothing is cached here, so each call repeats both the Retrofit lookup and the module call.
    return provideUserWs(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideUserWsFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideUserWsFactory(module, retrofitProvider);
  }

  public static UserWs provideUserWs(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideUserWs(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
