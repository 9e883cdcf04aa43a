/*
 * Builds CallWsGetGoogleMapsAddressUC objects for Dagger using two kinds of injection. The
 * GoogleMapsAPIWs value goes through the constructor. sessionData and getWsStatesListUC are
 * assigned afterwards through the static setters of CallWsGetGoogleMapsAddressUC_MembersInjector.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.GoogleMapsAPIWs;

import javax.inject.Provider;

public final class CallWsGetGoogleMapsAddressUC_Factory implements Factory<CallWsGetGoogleMapsAddressUC> {
  private final Provider<GoogleMapsAPIWs> googleMapsAPIWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<GetWsStatesListUC> getWsStatesListUCProvider;

  public CallWsGetGoogleMapsAddressUC_Factory(Provider<GoogleMapsAPIWs> googleMapsAPIWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsStatesListUC> getWsStatesListUCProvider) {
    this.googleMapsAPIWsProvider = googleMapsAPIWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.getWsStatesListUCProvider = getWsStatesListUCProvider;
  }

  @Override
  public CallWsGetGoogleMapsAddressUC get() {
    // The constructor dependency is fetched first. The field values arrive only after
    // construction, so the constructor cannot use sessionData or getWsStatesListUC.
    CallWsGetGoogleMapsAddressUC instance = newInstance(googleMapsAPIWsProvider.get());
    CallWsGetGoogleMapsAddressUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    CallWsGetGoogleMapsAddressUC_MembersInjector.injectGetWsStatesListUC(instance, getWsStatesListUCProvider.get());
    return instance;
  }

  public static CallWsGetGoogleMapsAddressUC_Factory create(
      Provider<GoogleMapsAPIWs> googleMapsAPIWsProvider, Provider<SessionData> sessionDataProvider,
      Provider<GetWsStatesListUC> getWsStatesListUCProvider) {
    return new CallWsGetGoogleMapsAddressUC_Factory(googleMapsAPIWsProvider, sessionDataProvider, getWsStatesListUCProvider);
  }

  /**
   * Takes only the constructor argument. A caller using this directly must set the two fields
   * itself, for example through the members injector.
   */
  public static CallWsGetGoogleMapsAddressUC newInstance(GoogleMapsAPIWs googleMapsAPIWs) {
    return new CallWsGetGoogleMapsAddressUC(googleMapsAPIWs);
  }
}
