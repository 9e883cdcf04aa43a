/*
 * Dagger factory that builds GetWsPackStationsUC through its no-argument constructor and then sets
 * its session-data and address web-service fields from two providers.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.AddressWs;

import javax.inject.Provider;

public final class GetWsPackStationsUC_Factory implements Factory<GetWsPackStationsUC> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<AddressWs> addressWsProvider;

  public GetWsPackStationsUC_Factory(
      Provider<SessionData> sessionDataProvider, Provider<AddressWs> addressWsProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.addressWsProvider = addressWsProvider;
  }

  /**
   * Each call builds a new instance and takes one value from each provider.
   */
  @Override
  public GetWsPackStationsUC get() {
    GetWsPackStationsUC instance = newInstance();
    GetWsPackStationsUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    GetWsPackStationsUC_MembersInjector.injectAddressWs(instance, addressWsProvider.get());
    return instance;
  }

  public static GetWsPackStationsUC_Factory create(
      Provider<SessionData> sessionDataProvider, Provider<AddressWs> addressWsProvider) {
    return new GetWsPackStationsUC_Factory(sessionDataProvider, addressWsProvider);
  }

  /**
   * Returns an instance with no fields injected, so callers must inject them before use.
   */
  public static GetWsPackStationsUC newInstance() {
    return new GetWsPackStationsUC();
  }
}
