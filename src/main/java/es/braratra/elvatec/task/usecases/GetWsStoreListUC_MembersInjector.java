/*
 * Sets the single storeWs field of a GetWsStoreListUC that already exists. injectMembers takes a
 * value from the provider on each call and passes it to the static injectStoreWs, which the
 * factory also calls directly.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.StoreWs;

import javax.inject.Provider;

public final class GetWsStoreListUC_MembersInjector
    implements MembersInjector<GetWsStoreListUC> {
  private final Provider<StoreWs> storeWsProvider;

  public GetWsStoreListUC_MembersInjector(Provider<StoreWs> storeWsProvider) {
    this.storeWsProvider = storeWsProvider;
  }

  public static MembersInjector<GetWsStoreListUC> create(Provider<StoreWs> storeWsProvider) {
    return new GetWsStoreListUC_MembersInjector(storeWsProvider);
  }

  @Override
  public void injectMembers(GetWsStoreListUC instance) {
    injectStoreWs(instance, storeWsProvider.get());
  }

  /**
   * Direct field write. It needs storeWs to be reachable from this package, which GetWsStoreListUC
   * gives by leaving it package-private.
   */
  public static void injectStoreWs(GetWsStoreListUC instance, StoreWs storeWs) {
    instance.storeWs = storeWs;
  }
}
