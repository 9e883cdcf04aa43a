/*
 * Dagger factory that builds a GetWsDropOffListUC by calling its no-argument constructor and then
 * setting its StoreWs field through the members injector's static setter. Each get() call builds a
 * new instance with a StoreWs taken from the provider at that moment.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.StoreWs;

import javax.inject.Provider;

public final class GetWsDropOffListUC_Factory implements Factory<GetWsDropOffListUC> {
  private final Provider<StoreWs> storeWsProvider;

  public GetWsDropOffListUC_Factory(Provider<StoreWs> storeWsProvider) {
    this.storeWsProvider = storeWsProvider;
  }

  @Override
  public GetWsDropOffListUC get() {
    GetWsDropOffListUC instance = newInstance();
    // Field injection has to follow construction because the constructor takes no arguments.
    GetWsDropOffListUC_MembersInjector.injectStoreWs(instance, storeWsProvider.get());
    return instance;
  }

  public static GetWsDropOffListUC_Factory create(Provider<StoreWs> storeWsProvider) {
    return new GetWsDropOffListUC_Factory(storeWsProvider);
  }

  /** Proxies the {@link GetWsDropOffListUC} constructor. */
  public static GetWsDropOffListUC newInstance() {
    return new GetWsDropOffListUC();
  }
}
