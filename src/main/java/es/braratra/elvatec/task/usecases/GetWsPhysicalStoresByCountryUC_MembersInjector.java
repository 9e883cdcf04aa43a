/*
 * Assigns the addressWs field of an existing GetWsPhysicalStoresByCountryUC from a provider.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.AddressWs;

import javax.inject.Provider;

public final class GetWsPhysicalStoresByCountryUC_MembersInjector implements MembersInjector<GetWsPhysicalStoresByCountryUC> {
  private final Provider<AddressWs> addressWsProvider;

  public GetWsPhysicalStoresByCountryUC_MembersInjector(Provider<AddressWs> addressWsProvider) {
    this.addressWsProvider = addressWsProvider;
  }

  public static MembersInjector<GetWsPhysicalStoresByCountryUC> create(
      Provider<AddressWs> addressWsProvider) {
      return new GetWsPhysicalStoresByCountryUC_MembersInjector(addressWsProvider);
  }

  /**
   * Fetches a value from the provider on every call and overwrites the field already held.
   */
  @Override
  public void injectMembers(GetWsPhysicalStoresByCountryUC instance) {
    injectAddressWs(instance, addressWsProvider.get());
  }

  /**
   * Writes the field directly; the factory calls it right after constructing the instance.
   */
  public static void injectAddressWs(GetWsPhysicalStoresByCountryUC instance,
      AddressWs addressWs) {
    instance.addressWs = addressWs;
  }
}
