package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.ws.ChinesePhoneLoginWs;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for creating {@link ChinesePhoneLoginWs} instances.
 *
 * @see ApiModule#provideChinePhoneLoginWs(Retrofit)
 */
public final class ApiModule_ProvideChinePhoneLoginWsFactory implements Factory<ChinesePhoneLoginWs> {
  /**
   * Construction of ChinesePhoneLoginWs is delegated to this module instance.
   */
  private final ApiModule module;

  /**
   * Retrofit is resolved lazily through the Provider at each get(), so it need not exist when the
   * factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideChinePhoneLoginWsFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChinesePhoneLoginWs get() {
    // Each call reaches the module; this factory adds no caching or scoping.
    return provideChinePhoneLoginWs(module, retrofitProvider.get());
  }

  /**
   * Creates a new {@link ApiModule_ProvideChinePhoneLoginWsFactory} given an {@link ApiModule} and
   * a {@link Provider} instance.
   *
   * @param module          ApiModule
   * @param retrofitProvide Provides {@link Retrofit}
   * @return an ApiModule_ProvideChinePhoneLoginWsFactory
   */
  public static ApiModule_ProvideChinePhoneLoginWsFactory create(ApiModule module, Provider<Retrofit> retrofitProvide) {
    return new ApiModule_ProvideChinePhoneLoginWsFactory(module, retrofitProvide);
  }

  /**
   * Creates a new {@link ChinesePhoneLoginWs} implementation
   *
   * @param module   ApiModule
   * @param retrofit Provides {@link Retrofit}
   * @return a ChinesePhoneLoginWs implementation
   */
  public static ChinesePhoneLoginWs provideChinePhoneLoginWs(ApiModule module, Retrofit retrofit) {
    // A null from provideChinePhoneLoginWs is rejected immediately, keeping nulls out of the graph
    // for this non-@Nullable binding.
    return Preconditions.checkNotNull(
            module.provideChinePhoneLoginWs(retrofit),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
