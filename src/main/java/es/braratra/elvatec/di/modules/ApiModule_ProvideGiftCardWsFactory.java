package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.ws.GiftCardWs;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for creating {@link GiftCardWs} instances.
 *
 * @see ApiModule#provideGiftCardWs(Retrofit)
 */
public final class ApiModule_ProvideGiftCardWsFactory implements Factory<GiftCardWs> {
  /**
   * Delegates GiftCardWs creation to this module instance.
   */
  private final ApiModule module;

  /**
   * Retrofit is looked up lazily on each request through this Provider.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideGiftCardWsFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GiftCardWs get() {
    // Each call is forwarded to the module unchanged, with no stored result.
    return provideGiftCardWs(module, retrofitProvider.get());
  }

  /**
   * Creates a new {@link ApiModule_ProvideGiftCardWsFactory} given an {@link ApiModule} and a {@link
   * Provider} instance.
   *
   * @param module          ApiModule
   * @param retrofitProvide Provides {@link Retrofit}
   * @return an ApiModule_ProvideGiftCardWsFactory
   */
  public static ApiModule_ProvideGiftCardWsFactory create(ApiModule module, Provider<Retrofit> retrofitProvide) {
    return new ApiModule_ProvideGiftCardWsFactory(module, retrofitProvide);
  }

  /**
   * Creates a new {@link GiftCardWs} implementation
   *
   * @param module   ApiModule
   * @param retrofit Provides {@link Retrofit}
   * @return a GiftCardWs implementation
   */
  public static GiftCardWs provideGiftCardWs(ApiModule module, Retrofit retrofit) {
    // Throws immediately if provideGiftCardWs returns null, instead of injecting null.
    return Preconditions.checkNotNull(
            module.provideGiftCardWs(retrofit),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
