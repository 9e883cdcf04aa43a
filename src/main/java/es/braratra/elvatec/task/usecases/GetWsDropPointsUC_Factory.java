/*
 * Creates GetWsDropPointsUC instances for Dagger: it calls the no-arg constructor, then fills the
 * three injected fields through GetWsDropPointsUC_MembersInjector. Each call to get takes a fresh
 * value from every provider, and create is the static entry point that holds those providers.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.AddressWs;
import es.braratra.elvatec.data.ws.GoogleMapsAPIWs;

import javax.inject.Provider;

public final class GetWsDropPointsUC_Factory implements Factory<GetWsDropPointsUC> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<AddressWs> addressWsProvider;

  private final Provider<GoogleMapsAPIWs> googleMapsAPIWsProvider;

  public GetWsDropPointsUC_Factory(Provider<SessionData> sessionDataProvider,
      Provider<AddressWs> addressWsProvider, Provider<GoogleMapsAPIWs> googleMapsAPIWsProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.addressWsProvider = addressWsProvider;
    this.googleMapsAPIWsProvider = googleMapsAPIWsProvider;
  }

  @Override
  public GetWsDropPointsUC get() {
    // Construction comes first and field injection second, because the constructor takes no
    // arguments and the fields are set afterwards.
    GetWsDropPointsUC instance = newInstance();
    GetWsDropPointsUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    GetWsDropPointsUC_MembersInjector.injectAddressWs(instance, addressWsProvider.get());
    GetWsDropPointsUC_MembersInjector.injectGoogleMapsAPIWs(instance, googleMapsAPIWsProvider.get());
    return instance;
  }

  public static GetWsDropPointsUC_Factory create(Provider<SessionData> sessionDataProvider,
      Provider<AddressWs> addressWsProvider, Provider<GoogleMapsAPIWs> googleMapsAPIWsProvider) {
    return new GetWsDropPointsUC_Factory(sessionDataProvider, addressWsProvider, googleMapsAPIWsProvider);
  }

  /**
   * Builds an instance with no dependencies set; the caller must inject them before use.
   */
  public static GetWsDropPointsUC newInstance() {
    return new GetWsDropPointsUC();
  }
}
