package es.braratra.elvatec.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.braratra.elvatec.data.ws.GoogleMapsAPIWs;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for creating {@link GoogleMapsAPIWs} instances.
 *
 * @see ApiModule#provideGoogleMapsAPIWs(Retrofit)
 */
public final class ApiModule_ProvideGoogleMapsAPIWsFactory implements Factory<GoogleMapsAPIWs> {
  /**
   * The module builds GoogleMapsAPIWs; this class only routes requests to it.
   */
  private final ApiModule module;

  /**
   * The Retrofit passed to the module is resolved per call, so it comes from whichever Retrofit
   * binding this Provider represents.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideGoogleMapsAPIWsFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GoogleMapsAPIWs get() {
    // Nothing is cached, so each get() asks the module again.
    return provideGoogleMapsAPIWs(module, retrofitProvider.get());
  }

  /**
   * Creates a new {@link ApiModule_ProvideGoogleMapsAPIWsFactory} given an {@link ApiModule} and a {@link
   * Provider} instance.
   *
   * @param module          ApiModule
   * @param retrofitProvide Provides {@link Retrofit}
   * @return an ApiModule_ProvideGoogleMapsAPIWsFactory
   */
  public static ApiModule_ProvideGoogleMapsAPIWsFactory create(ApiModule module, Provider<Retrofit> retrofitProvide) {
    return new ApiModule_ProvideGoogleMapsAPIWsFactory(module, retrofitProvide);
  }

  /**
   * Creates a new {@link GoogleMapsAPIWs} implementation
   *
   * @param module   ApiModule
   * @param retrofit Provides {@link Retrofit}
   * @return a GoogleMapsAPIWs implementation
   */
  public static GoogleMapsAPIWs provideGoogleMapsAPIWs(ApiModule module, Retrofit retrofit) {
    // A null return throws with the message below rather than being injected.
    return Preconditions.checkNotNull(
            module.provideGoogleMapsAPIWs(retrofit),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
