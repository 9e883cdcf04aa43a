package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.ws.GiftListWs;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for creating {@link GiftListWs} instances.
 *
 * @see ApiModule#provideGiftListWs(Retrofit)
 */
public final class ApiModule_ProvideGiftListWsFactory implements Factory<GiftListWs> {
  /**
   * This module instance owns the creation of GiftListWs.
   */
  private final ApiModule module;

  /**
   * Holding the Provider means Retrofit is resolved only when get() is called.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideGiftListWsFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GiftListWs get() {
    // No memoization: every get() reaches the module.
    return provideGiftListWs(module, retrofitProvider.get());
  }

  /**
   * Creates a new {@link ApiModule_ProvideGiftListWsFactory} given an {@link ApiModule} and a {@link
   * Provider} instance.
   *
   * @param module          ApiModule
   * @param retrofitProvide Provides {@link Retrofit}
   * @return an ApiModule_ProvideGiftListWsFactory
   */
  public static ApiModule_ProvideGiftListWsFactory create(ApiModule module, Provider<Retrofit> retrofitProvide) {
    return new ApiModule_ProvideGiftListWsFactory(module, retrofitProvide);
  }

  /**
   * Creates a new {@link GiftListWs} implementation
   *
   * @param module   ApiModule
   * @param retrofit Provides {@link Retrofit}
   * @return a GiftListWs implementation
   */
  public static GiftListWs provideGiftListWs(ApiModule module, Retrofit retrofit) {
    // Keeps null out of the graph for this non-@Nullable binding by throwing at once.
    return Preconditions.checkNotNull(
            module.provideGiftListWs(retrofit),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
