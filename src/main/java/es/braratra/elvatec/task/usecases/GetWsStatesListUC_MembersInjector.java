/*
 * Dagger members injector for GetWsStatesListUC that fills three injected fields on an existing
 * instance. injectMembers resolves each provider and passes the result to a static setter. The
 * factory reuses those setters after constructing the object, so they are the one place where
 * these fields are written.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.AddressWs;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import javax.inject.Provider;

public final class GetWsStatesListUC_MembersInjector implements MembersInjector<GetWsStatesListUC> {
  private final Provider<AddressWs> addressWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<MSpotsManager> spotManagerProvider;

  public GetWsStatesListUC_MembersInjector(
      Provider<AddressWs> addressWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<MSpotsManager> spotManagerProvider) {
    this.addressWsProvider = addressWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.spotManagerProvider = spotManagerProvider;
  }

  public static MembersInjector<GetWsStatesListUC> create(
      Provider<AddressWs> addressWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<MSpotsManager> spotManagerProvider) {
    return new GetWsStatesListUC_MembersInjector(addressWsProvider, sessionDataProvider, spotManagerProvider);
  }

  @Override
  public void injectMembers(GetWsStatesListUC instance) {
    // Order is address service, then session, then spot manager; each provider is resolved exactly
    // once per call.
    injectAddressWs(instance, addressWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectSpotManager(instance, spotManagerProvider.get());
  }

  public static void injectAddressWs(GetWsStatesListUC instance, AddressWs addressWs) {
    instance.addressWs = addressWs;
  }

  public static void injectSessionData(GetWsStatesListUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  /**
   * This field is what the use case's Dubai filtering path queries for the excluded-states value.
   */
  public static void injectSpotManager(GetWsStatesListUC instance, MSpotsManager spotManager) {
    instance.spotManager = spotManager;
  }
}
