/*
 * Creates GetWsStoreListUC objects. get() builds one with the no-argument constructor, then sets
 * its storeWs field from the provider through GetWsStoreListUC_MembersInjector. create only stores
 * the provider, and no StoreWs is requested until get().
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.StoreWs;

import javax.inject.Provider;

public final class GetWsStoreListUC_Factory implements Factory<GetWsStoreListUC> {
  private final Provider<StoreWs> storeWsProvider;

  public GetWsStoreListUC_Factory(Provider<StoreWs> storeWsProvider) {
    this.storeWsProvider = storeWsProvider;
  }

  @Override
  public GetWsStoreListUC get() {
    // storeWs is null until the next line runs.
    GetWsStoreListUC instance = newInstance();
    GetWsStoreListUC_MembersInjector.injectStoreWs(instance, storeWsProvider.get());
    return instance;
  }

  public static GetWsStoreListUC_Factory create(Provider<StoreWs> storeWsProvider) {
    return new GetWsStoreListUC_Factory(storeWsProvider);
  }

  public static GetWsStoreListUC newInstance() {
    return new GetWsStoreListUC();
  }
}
