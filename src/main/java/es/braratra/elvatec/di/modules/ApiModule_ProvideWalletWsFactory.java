/*
 * Supplies WalletWs by pairing the stored ApiModule with a Retrofit fetched from retrofitProvider
 * on each get(), then routing both through the static provideWalletWs.
 */
package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.ws.WalletWs;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideWalletWsFactory implements Factory<WalletWs> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideWalletWsFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WalletWs get() {
    return provideWalletWs(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideWalletWsFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideWalletWsFactory(module, retrofitProvider);
  }

  public static WalletWs provideWalletWs(ApiModule instance, Retrofit retrofit) {
    // If ApiModule.provideWalletWs returns null, this throws NullPointerException with the
    // message, so a null is never injected.
    return Preconditions.checkNotNull(instance.provideWalletWs(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
