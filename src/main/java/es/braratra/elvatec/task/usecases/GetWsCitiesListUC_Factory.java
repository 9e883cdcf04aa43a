/*
 * Creates a GetWsCitiesListUC with its no-argument constructor, then sets its address web service
 * field and then its session field from their providers. Each get() call returns a new instance
 * and queries both providers again. create() only stores the providers, and newInstance() returns
 * a use case whose fields are still null.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.AddressWs;

import javax.inject.Provider;

public final class GetWsCitiesListUC_Factory implements Factory<GetWsCitiesListUC> {
  private final Provider<AddressWs> addressWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetWsCitiesListUC_Factory(Provider<AddressWs> addressWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.addressWsProvider = addressWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public GetWsCitiesListUC get() {
    GetWsCitiesListUC instance = newInstance();
    GetWsCitiesListUC_MembersInjector.injectAddressWs(instance, addressWsProvider.get());
    GetWsCitiesListUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    return instance;
  }

  public static GetWsCitiesListUC_Factory create(Provider<AddressWs> addressWsProvider,
      Provider<SessionData> sessionDataProvider) {
    return new GetWsCitiesListUC_Factory(addressWsProvider, sessionDataProvider);
  }

  public static GetWsCitiesListUC newInstance() {
    return new GetWsCitiesListUC();
  }
}
