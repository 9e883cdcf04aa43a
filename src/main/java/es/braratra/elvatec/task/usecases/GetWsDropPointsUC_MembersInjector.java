/*
 * Sets the three @Inject fields of an existing GetWsDropPointsUC: session data, the address
 * service and the maps service. injectMembers pulls one value from each provider and routes it
 * through the static inject methods. GetWsDropPointsUC_Factory calls those same static methods
 * directly. The static methods assign to package-visible fields, which is why this class lives in
 * the same package.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.AddressWs;
import es.braratra.elvatec.data.ws.GoogleMapsAPIWs;

import javax.inject.Provider;

public final class GetWsDropPointsUC_MembersInjector implements MembersInjector<GetWsDropPointsUC> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<AddressWs> addressWsProvider;

  private final Provider<GoogleMapsAPIWs> googleMapsAPIWsProvider;

  public GetWsDropPointsUC_MembersInjector(Provider<SessionData> sessionDataProvider,
      Provider<AddressWs> addressWsProvider, Provider<GoogleMapsAPIWs> googleMapsAPIWsProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.addressWsProvider = addressWsProvider;
    this.googleMapsAPIWsProvider = googleMapsAPIWsProvider;
  }

  public static MembersInjector<GetWsDropPointsUC> create(Provider<SessionData> sessionDataProvider,
      Provider<AddressWs> addressWsProvider, Provider<GoogleMapsAPIWs> googleMapsAPIWsProvider) {
    return new GetWsDropPointsUC_MembersInjector(sessionDataProvider, addressWsProvider, googleMapsAPIWsProvider);
  }

  @Override
  public void injectMembers(GetWsDropPointsUC instance) {
    // Each call asks every provider again, so whether the values are shared depends on how the
    // providers are scoped.
    injectSessionData(instance, sessionDataProvider.get());
    injectAddressWs(instance, addressWsProvider.get());
    injectGoogleMapsAPIWs(instance, googleMapsAPIWsProvider.get());
  }

  /**
   * Plain field assignment with no null check. A null argument leaves the field null until it is
   * used.
   */
  public static void injectSessionData(GetWsDropPointsUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectAddressWs(GetWsDropPointsUC instance, AddressWs addressWs) {
    instance.addressWs = addressWs;
  }

  public static void injectGoogleMapsAPIWs(GetWsDropPointsUC instance, GoogleMapsAPIWs googleMapsAPIWs) {
    instance.googleMapsAPIWs = googleMapsAPIWs;
  }
}
