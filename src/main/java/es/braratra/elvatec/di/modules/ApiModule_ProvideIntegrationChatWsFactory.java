package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.ws.IntegrationChatWs;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for creating {@link IntegrationChatWs} instances.
 *
 * @see ApiModule#provideIntegrationChatWs(Retrofit)
 */
public final class ApiModule_ProvideIntegrationChatWsFactory implements Factory<IntegrationChatWs> {
  /**
   * IntegrationChatWs creation is delegated to this module instance.
   */
  private final ApiModule module;

  /**
   * The Provider lets the Retrofit be resolved on demand; with several Retrofit bindings, the one
   * wired in here decides which base setup the service uses.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideIntegrationChatWsFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IntegrationChatWs get() {
    // No instance is kept, so repeated calls reach the module each time.
    return provideIntegrationChatWs(module, retrofitProvider.get());
  }

  /**
   * Creates a new {@link ApiModule_ProvideIntegrationChatWsFactory} given an {@link ApiModule} and a {@link
   * Provider} instance.
   *
   * @param module          ApiModule
   * @param retrofitProvide Provides {@link Retrofit}
   * @return an ApiModule_ProvideIntegrationChatWsFactory
   */
  public static ApiModule_ProvideIntegrationChatWsFactory create(ApiModule module, Provider<Retrofit> retrofitProvide) {
    return new ApiModule_ProvideIntegrationChatWsFactory(module, retrofitProvide);
  }

  /**
   * Creates a new {@link IntegrationChatWs} implementation
   *
   * @param module   ApiModule
   * @param retrofit Provides {@link Retrofit}
   * @return a IntegrationChatWs implementation
   */
  public static IntegrationChatWs provideIntegrationChatWs(ApiModule module, Retrofit retrofit) {
    // Throws if the module returns null, because this binding is declared non-null.
    return Preconditions.checkNotNull(
            module.provideIntegrationChatWs(retrofit),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
