/*
 * Dagger factory for GetWsStatesListUC. It constructs the use case with its empty constructor,
 * then sets the AddressWs, SessionData and MSpotsManager fields through the static helpers of
 * GetWsStatesListUC_MembersInjector.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.AddressWs;
import es.braratra.elvatec.util.mspots.MSpotsManager;

import javax.inject.Provider;

public final class GetWsStatesListUC_Factory implements Factory<GetWsStatesListUC> {
  private final Provider<AddressWs> addressWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<MSpotsManager> spotManagerProvider;

  public GetWsStatesListUC_Factory(
      Provider<AddressWs> addressWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<MSpotsManager> spotManagerProvider) {
    this.addressWsProvider = addressWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.spotManagerProvider = spotManagerProvider;
  }

  @Override
  public GetWsStatesListUC get() {
    // Returns a fresh use case per call and queries each provider once here. The fields stay null
    // if only newInstance is used.
    GetWsStatesListUC instance = newInstance();
    GetWsStatesListUC_MembersInjector.injectAddressWs(instance, addressWsProvider.get());
    GetWsStatesListUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    GetWsStatesListUC_MembersInjector.injectSpotManager(instance, spotManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; resolution is deferred until get.
   */
  public static GetWsStatesListUC_Factory create(
      Provider<AddressWs> addressWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<MSpotsManager> spotManagerProvider) {
    return new GetWsStatesListUC_Factory(addressWsProvider, sessionDataProvider, spotManagerProvider);
  }

  public static GetWsStatesListUC newInstance() {
    return new GetWsStatesListUC();
  }
}
