/*
 * Supplies GetPhysicalStoreDetailUC objects: get builds one with the no-argument constructor and
 * then sets its address web service through the members injector, asking the provider again on
 * each call.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.AddressWs;

import javax.inject.Provider;

public final class GetPhysicalStoreDetailUC_Factory implements Factory<GetPhysicalStoreDetailUC> {
  private final Provider<AddressWs> addressWsProvider;

  public GetPhysicalStoreDetailUC_Factory(Provider<AddressWs> addressWsProvider) {
    this.addressWsProvider = addressWsProvider;
  }

  @Override
  public GetPhysicalStoreDetailUC get() {
    // The use case is created before its address web service is set, so createCall only works on
    // instances that come out of get.
    GetPhysicalStoreDetailUC instance = newInstance();
    GetPhysicalStoreDetailUC_MembersInjector.injectAddressWs(instance, addressWsProvider.get());
    return instance;
  }

  public static GetPhysicalStoreDetailUC_Factory create(Provider<AddressWs> addressWsProvider) {
    return new GetPhysicalStoreDetailUC_Factory(addressWsProvider);
  }

  public static GetPhysicalStoreDetailUC newInstance() {
    return new GetPhysicalStoreDetailUC();
  }
}
