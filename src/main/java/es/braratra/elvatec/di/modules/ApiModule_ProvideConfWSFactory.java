package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.ws.ConfWs;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for creating {@link ConfWs} instances.
 *
 * @see ApiModule#provideConfWS(Retrofit)
 */
public final class ApiModule_ProvideConfWSFactory implements Factory<ConfWs> {
  /**
   * The module that knows how to build ConfWs; this class only forwards to it.
   */
  private final ApiModule module;

  /**
   * Retrofit is requested only inside get(), through this Provider.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideConfWSFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfWs get() {
    // No instance is kept here, so sharing depends on how the binding is scoped.
    return provideConfWS(module, retrofitProvider.get());
  }

  /**
   * Creates a new {@link ApiModule_ProvideConfWSFactory} given an {@link ApiModule} and a {@link
   * Provider} instance.
   *
   * @param module          ApiModule
   * @param retrofitProvide Provides {@link Retrofit}
   * @return an ApiModule_ProvideConfWSFactory
   */
  public static ApiModule_ProvideConfWSFactory create(ApiModule module, Provider<Retrofit> retrofitProvide) {
    return new ApiModule_ProvideConfWSFactory(module, retrofitProvide);
  }

  /**
   * Creates a new {@link ConfWs} implementation
   *
   * @param module   ApiModule
   * @param retrofit Provides {@link Retrofit}
   * @return a ConfWs implementation
   */
  public static ConfWs provideConfWS(ApiModule module, Retrofit retrofit) {
    // Enforces a non-null ConfWs; a null return throws with the message below.
    return Preconditions.checkNotNull(
            module.provideConfWS(retrofit),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
