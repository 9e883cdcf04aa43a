/*
 * Supplies GetWsItxDpColoniesUC instances to the dependency graph. Each get creates a new instance
 * through the no-argument constructor, then sets the address service and the session data through
 * the members injector's static methods. The two providers are held from construction and queried
 * once per get.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.AddressWs;

import javax.inject.Provider;

public final class GetWsItxDpColoniesUC_Factory implements Factory<GetWsItxDpColoniesUC> {
  private final Provider<AddressWs> addressWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetWsItxDpColoniesUC_Factory(Provider<AddressWs> addressWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.addressWsProvider = addressWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public GetWsItxDpColoniesUC get() {
    GetWsItxDpColoniesUC instance = newInstance();
    // The address service is set first and the session data second. Both are set before the
    // instance is returned, so callers never receive a half-injected use case.
    GetWsItxDpColoniesUC_MembersInjector.injectAddressWs(instance, addressWsProvider.get());
    GetWsItxDpColoniesUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the two providers in a new factory without querying either of
   * them.
   */
  public static GetWsItxDpColoniesUC_Factory create(Provider<AddressWs> addressWsProvider,
      Provider<SessionData> sessionDataProvider) {
    return new GetWsItxDpColoniesUC_Factory(addressWsProvider, sessionDataProvider);
  }

  public static GetWsItxDpColoniesUC newInstance() {
    return new GetWsItxDpColoniesUC();
  }
}
