/*
 * Supplies GetWsItxDpMunicipalitiesUC instances to the dependency graph. Each get creates a new
 * instance through the no-argument constructor, then sets the address service and the session data
 * through the members injector's static methods. The two providers are kept from construction and
 * each is queried once per get.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.AddressWs;

import javax.inject.Provider;

public final class GetWsItxDpMunicipalitiesUC_Factory implements Factory<GetWsItxDpMunicipalitiesUC> {
  private final Provider<AddressWs> addressWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetWsItxDpMunicipalitiesUC_Factory(Provider<AddressWs> addressWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.addressWsProvider = addressWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public GetWsItxDpMunicipalitiesUC get() {
    GetWsItxDpMunicipalitiesUC instance = newInstance();
    // Both fields are filled before the instance leaves get, so createCall can read the session
    // data and the address service right away.
    GetWsItxDpMunicipalitiesUC_MembersInjector.injectAddressWs(instance, addressWsProvider.get());
    GetWsItxDpMunicipalitiesUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the two providers in a new factory without querying them yet.
   */
  public static GetWsItxDpMunicipalitiesUC_Factory create(Provider<AddressWs> addressWsProvider,
      Provider<SessionData> sessionDataProvider) {
    return new GetWsItxDpMunicipalitiesUC_Factory(addressWsProvider, sessionDataProvider);
  }

  public static GetWsItxDpMunicipalitiesUC newInstance() {
    return new GetWsItxDpMunicipalitiesUC();
  }
}
