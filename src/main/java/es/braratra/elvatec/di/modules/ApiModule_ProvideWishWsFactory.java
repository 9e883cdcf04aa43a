/*
 * Supplies WishWs by calling ApiModule.provideWishWs with a Retrofit obtained from
 * retrofitProvider; the static helper applies the null check, so get() and direct callers share
 * it.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.ws.WishWs;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideWishWsFactory implements Factory<WishWs> {
  private final ApiModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideWishWsFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WishWs get() {
    return provideWishWs(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideWishWsFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideWishWsFactory(module, retrofitProvider);
  }

  public static WishWs provideWishWs(ApiModule instance, Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException with this message, and no
    // fallback instance exists.
    return Preconditions.checkNotNull(instance.provideWishWs(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
