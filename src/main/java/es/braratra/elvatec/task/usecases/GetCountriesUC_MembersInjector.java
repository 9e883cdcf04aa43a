/*
 * Fills the single storeWs field of an existing GetCountriesUC. injectMembers fetches a StoreWs
 * from the provider on every call and delegates to the static injectStoreWs, which the factory
 * also calls right after construction.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.StoreWs;

import javax.inject.Provider;

public final class GetCountriesUC_MembersInjector implements MembersInjector<GetCountriesUC> {
  private final Provider<StoreWs> storeWsProvider;

  public GetCountriesUC_MembersInjector(Provider<StoreWs> storeWsProvider) {
    this.storeWsProvider = storeWsProvider;
  }

  public static MembersInjector<GetCountriesUC> create(Provider<StoreWs> storeWsProvider) {
    return new GetCountriesUC_MembersInjector(storeWsProvider);
  }

  @Override
  public void injectMembers(GetCountriesUC instance) {
    injectStoreWs(instance, storeWsProvider.get());
  }

  /**
   * Overwrites the field without checking for null.
   */
  public static void injectStoreWs(GetCountriesUC instance, StoreWs storeWs) {
    instance.storeWs = storeWs;
  }
}
