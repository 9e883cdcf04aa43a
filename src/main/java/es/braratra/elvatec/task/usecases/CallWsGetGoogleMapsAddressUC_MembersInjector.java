/*
 * Assigns sessionData and getWsStatesListUC, the two field-injected dependencies of
 * CallWsGetGoogleMapsAddressUC, to an instance that already exists. The constructor-supplied
 * GoogleMapsAPIWs is not handled here. injectMembers reads each provider once and passes the value
 * to a static setter, and the factory calls the same setters.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;

import javax.inject.Provider;

public final class CallWsGetGoogleMapsAddressUC_MembersInjector implements MembersInjector<CallWsGetGoogleMapsAddressUC> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<GetWsStatesListUC> getWsStatesListUCProvider;

  public CallWsGetGoogleMapsAddressUC_MembersInjector(Provider<SessionData> sessionDataProvider,
      Provider<GetWsStatesListUC> getWsStatesListUCProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.getWsStatesListUCProvider = getWsStatesListUCProvider;
  }

  public static MembersInjector<CallWsGetGoogleMapsAddressUC> create(
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsStatesListUC> getWsStatesListUCProvider) {
    return new CallWsGetGoogleMapsAddressUC_MembersInjector(sessionDataProvider, getWsStatesListUCProvider);
  }

  @Override
  public void injectMembers(CallWsGetGoogleMapsAddressUC instance) {
    injectSessionData(instance, sessionDataProvider.get());
    injectGetWsStatesListUC(instance, getWsStatesListUCProvider.get());
  }

  /**
   * Writes the field directly, which works only because this class shares the package with the
   * target class.
   */
  public static void injectSessionData(CallWsGetGoogleMapsAddressUC instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectGetWsStatesListUC(CallWsGetGoogleMapsAddressUC instance,
      GetWsStatesListUC getWsStatesListUC) {
    instance.getWsStatesListUC = getWsStatesListUC;
  }
}
