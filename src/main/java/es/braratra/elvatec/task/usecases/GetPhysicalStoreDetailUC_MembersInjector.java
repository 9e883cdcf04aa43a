/*
 * Writes the address web service into a GetPhysicalStoreDetailUC that already exists.
 * injectMembers pulls the value from the provider, while the factory calls the static setter
 * directly with its own value.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.AddressWs;

import javax.inject.Provider;

public final class GetPhysicalStoreDetailUC_MembersInjector
    implements MembersInjector<GetPhysicalStoreDetailUC> {
  private final Provider<AddressWs> addressWsProvider;

  public GetPhysicalStoreDetailUC_MembersInjector(Provider<AddressWs> addressWsProvider) {
    this.addressWsProvider = addressWsProvider;
  }

  public static MembersInjector<GetPhysicalStoreDetailUC> create(
      Provider<AddressWs> addressWsProvider) {
    return new GetPhysicalStoreDetailUC_MembersInjector(addressWsProvider);
  }

  @Override
  public void injectMembers(GetPhysicalStoreDetailUC instance) {
    injectAddressWs(instance, addressWsProvider.get());
  }

  public static void injectAddressWs(
      GetPhysicalStoreDetailUC instance, AddressWs addressWs) {
    // Plain field assignment, so the use case's field has to stay visible within this package.
    instance.addressWs = addressWs;
  }
}
