/*
 * Builds GetWsDistrictsListUC instances: get() constructs the use case with its no-argument
 * constructor, then sets its address service and session data from their providers through the
 * members injector's setters. Each get() call asks both providers again. create only stores the
 * providers, and newInstance returns a use case whose fields are still unset.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.AddressWs;

import javax.inject.Provider;

public final class GetWsDistrictsListUC_Factory implements Factory<GetWsDistrictsListUC> {
  private final Provider<AddressWs> addressWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetWsDistrictsListUC_Factory(Provider<AddressWs> addressWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.addressWsProvider = addressWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public GetWsDistrictsListUC get() {
    // Until both setters run, createCall would find the address service and session data unset.
    GetWsDistrictsListUC instance = newInstance();
    GetWsDistrictsListUC_MembersInjector.injectAddressWs(instance, addressWsProvider.get());
    GetWsDistrictsListUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    return instance;
  }

  public static GetWsDistrictsListUC_Factory create(Provider<AddressWs> addressWsProvider,
      Provider<SessionData> sessionDataProvider) {
    return new GetWsDistrictsListUC_Factory(addressWsProvider, sessionDataProvider);
  }

  public static GetWsDistrictsListUC newInstance() {
    return new GetWsDistrictsListUC();
  }
}
