package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.ws.ColbensonWs;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for creating {@link ColbensonWs} instances.
 *
 * @see ApiModule#provideColbensonWS(Retrofit)
 */
public final class ApiModule_ProvideColbensonWSFactory implements Factory<ColbensonWs> {
  /**
   * This module instance builds every ColbensonWs requested through this factory.
   */
  private final ApiModule module;

  /**
   * The Provider postpones resolving Retrofit until a ColbensonWs is actually needed.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideColbensonWSFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ColbensonWs get() {
    // Not memoized: repeated calls reach the module each time.
    return provideColbensonWS(module, retrofitProvider.get());
  }

  /**
   * Creates a new {@link ApiModule_ProvideColbensonWSFactory} given an {@link ApiModule} and a {@link
   * Provider} instance.
   *
   * @param module          ApiModule
   * @param retrofitProvide Provides {@link Retrofit}
   * @return an ApiModule_ProvideColbensonWSFactory
   */
  public static ApiModule_ProvideColbensonWSFactory create(ApiModule module, Provider<Retrofit> retrofitProvide) {
    return new ApiModule_ProvideColbensonWSFactory(module, retrofitProvide);
  }

  /**
   * Creates a new {@link ColbensonWs} implementation
   *
   * @param module   ApiModule
   * @param retrofit Provides {@link Retrofit}
   * @return a ColbensonWs implementation
   */
  public static ColbensonWs provideColbensonWS(ApiModule module, Retrofit retrofit) {
    // Throws when the module returns null, because this binding does not allow null.
    return Preconditions.checkNotNull(
            module.provideColbensonWS(retrofit),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
