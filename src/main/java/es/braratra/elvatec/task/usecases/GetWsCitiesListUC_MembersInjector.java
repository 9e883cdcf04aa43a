/*
 * Sets the addressWs and sessionData fields of an existing GetWsCitiesListUC. injectMembers pulls
 * one value from each held provider, address service first. The static setters write a given value
 * straight into the package-private field, and they are what the factory calls after construction.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.AddressWs;

import javax.inject.Provider;

public final class GetWsCitiesListUC_MembersInjector implements MembersInjector<GetWsCitiesListUC> {
  private final Provider<AddressWs> addressWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetWsCitiesListUC_MembersInjector(Provider<AddressWs> addressWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.addressWsProvider = addressWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<GetWsCitiesListUC> create(Provider<AddressWs> addressWsProvider,
      Provider<SessionData> sessionDataProvider) {
    return new GetWsCitiesListUC_MembersInjector(addressWsProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(GetWsCitiesListUC instance) {
    // Repeat calls query the providers again and overwrite both fields.
    injectAddressWs(instance, addressWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static void injectAddressWs(GetWsCitiesListUC instance, AddressWs addressWs) {
    instance.addressWs = addressWs;
  }

  public static void injectSessionData(GetWsCitiesListUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
