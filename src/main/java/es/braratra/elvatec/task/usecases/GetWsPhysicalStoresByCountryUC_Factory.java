/*
 * Produces GetWsPhysicalStoresByCountryUC instances with their address service set: get builds one
 * through the no-argument constructor, then assigns addressWs through the members injector.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.AddressWs;

import javax.inject.Provider;

public final class GetWsPhysicalStoresByCountryUC_Factory implements Factory<GetWsPhysicalStoresByCountryUC> {
  private final Provider<AddressWs> addressWsProvider;

  public GetWsPhysicalStoresByCountryUC_Factory(Provider<AddressWs> addressWsProvider) {
    this.addressWsProvider = addressWsProvider;
  }

  @Override
  public GetWsPhysicalStoresByCountryUC get() {
    GetWsPhysicalStoresByCountryUC instance = newInstance();
    GetWsPhysicalStoresByCountryUC_MembersInjector.injectAddressWs(instance, addressWsProvider.get());
    return instance;
  }

  /**
   * Only stores the provider; addressWs is fetched once on each later get.
   */
  public static GetWsPhysicalStoresByCountryUC_Factory create(
      Provider<AddressWs> addressWsProvider) {
    return new GetWsPhysicalStoresByCountryUC_Factory(addressWsProvider);
  }

  public static GetWsPhysicalStoresByCountryUC newInstance() {
    return new GetWsPhysicalStoresByCountryUC();
  }
}
