/*
 * Creates a FillShippingInfoUC with its no-argument constructor and then sets its AddressWs and
 * UserWs fields through the members injector's static setters. Providers are stored at creation
 * and read once per get call, AddressWs first. Each get therefore returns a fresh use case holding
 * whatever instances the providers supply.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.AddressWs;
import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class FillShippingInfoUC_Factory implements Factory<FillShippingInfoUC> {
  private final Provider<AddressWs> addressWsProvider;

  private final Provider<UserWs> userWsProvider;

  public FillShippingInfoUC_Factory(
      Provider<AddressWs> addressWsProvider, Provider<UserWs> userWsProvider) {
    this.addressWsProvider = addressWsProvider;
    this.userWsProvider = userWsProvider;
  }

  @Override
  public FillShippingInfoUC get() {
    FillShippingInfoUC instance = newInstance();
    FillShippingInfoUC_MembersInjector.injectAddressWs(instance, addressWsProvider.get());
    FillShippingInfoUC_MembersInjector.injectUserWs(instance, userWsProvider.get());
    return instance;
  }

  public static FillShippingInfoUC_Factory create(
      Provider<AddressWs> addressWsProvider, Provider<UserWs> userWsProvider) {
    return new FillShippingInfoUC_Factory(addressWsProvider, userWsProvider);
  }

  public static FillShippingInfoUC newInstance() {
    return new FillShippingInfoUC();
  }
}
