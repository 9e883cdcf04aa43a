/*
 * Fills the two injected fields of an existing GetWsReturnReasonsListUC, StoreWs and SessionData,
 * from their providers. The static per-field methods are also used by the factory, so both
 * creation paths assign the fields in the same way. injectMembers reads each provider once per
 * instance.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.StoreWs;

import javax.inject.Provider;

public final class GetWsReturnReasonsListUC_MembersInjector implements MembersInjector<GetWsReturnReasonsListUC> {
  private final Provider<StoreWs> storeWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetWsReturnReasonsListUC_MembersInjector(Provider<StoreWs> storeWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.storeWsProvider = storeWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<GetWsReturnReasonsListUC> create(Provider<StoreWs> storeWsProvider,
      Provider<SessionData> sessionDataProvider) {
    return new GetWsReturnReasonsListUC_MembersInjector(storeWsProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(GetWsReturnReasonsListUC instance) {
    // storeWs is injected first and sessionData second. Neither is read until createCall runs, so
    // the order has no effect within this method.
    injectStoreWs(instance, storeWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * Assigns the package-private field directly, which is allowed because this class is in the same
   * package as the use case.
   */
  public static void injectStoreWs(GetWsReturnReasonsListUC instance, StoreWs storeWs) {
    instance.storeWs = storeWs;
  }

  public static void injectSessionData(GetWsReturnReasonsListUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
