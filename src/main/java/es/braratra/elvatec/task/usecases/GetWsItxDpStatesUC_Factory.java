/*
 * Supplies GetWsItxDpStatesUC instances to the dependency graph. Each get creates a new instance
 * through the no-argument constructor, then sets the address service and the session data through
 * the members injector's static methods. The providers are stored once at construction and queried
 * on each get.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.AddressWs;

import javax.inject.Provider;

public final class GetWsItxDpStatesUC_Factory implements Factory<GetWsItxDpStatesUC> {
  private final Provider<AddressWs> addressWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetWsItxDpStatesUC_Factory(Provider<AddressWs> addressWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.addressWsProvider = addressWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public GetWsItxDpStatesUC get() {
    GetWsItxDpStatesUC instance = newInstance();
    // The address service and the session data are both set before the instance is returned, which
    // createCall needs.
    GetWsItxDpStatesUC_MembersInjector.injectAddressWs(instance, addressWsProvider.get());
    GetWsItxDpStatesUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps both providers in a new factory without querying them.
   */
  public static GetWsItxDpStatesUC_Factory create(Provider<AddressWs> addressWsProvider,
      Provider<SessionData> sessionDataProvider) {
    return new GetWsItxDpStatesUC_Factory(addressWsProvider, sessionDataProvider);
  }

  public static GetWsItxDpStatesUC newInstance() {
    return new GetWsItxDpStatesUC();
  }
}
