/*
 * Dagger factory for GetWsReturnReasonsListUC, which needs two dependencies: the store web service
 * and the session data. get constructs the use case with no arguments and then injects both fields
 * through the members injector. Each call to get takes a fresh value from each provider and
 * returns a new instance.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.StoreWs;

import javax.inject.Provider;

public final class GetWsReturnReasonsListUC_Factory implements Factory<GetWsReturnReasonsListUC> {
  private final Provider<StoreWs> storeWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetWsReturnReasonsListUC_Factory(Provider<StoreWs> storeWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.storeWsProvider = storeWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public GetWsReturnReasonsListUC get() {
    GetWsReturnReasonsListUC instance = newInstance();
    // The two fields are set one after another, so both are null right after newInstance.
    // createCall uses both, so neither injection can be skipped.
    GetWsReturnReasonsListUC_MembersInjector.injectStoreWs(instance, storeWsProvider.get());
    GetWsReturnReasonsListUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    return instance;
  }

  public static GetWsReturnReasonsListUC_Factory create(Provider<StoreWs> storeWsProvider,
      Provider<SessionData> sessionDataProvider) {
    return new GetWsReturnReasonsListUC_Factory(storeWsProvider, sessionDataProvider);
  }

  public static GetWsReturnReasonsListUC newInstance() {
    return new GetWsReturnReasonsListUC();
  }
}
