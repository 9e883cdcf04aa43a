/*
 * Injects AddressWs and UserWs into an existing FillShippingInfoUC by assigning its
 * package-visible fields. injectMembers reads each provider once and delegates to the static
 * setters. The factory calls those same setters directly, so both paths set the fields the same
 * way.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.AddressWs;
import es.braratra.elvatec.data.ws.UserWs;

import javax.inject.Provider;

public final class FillShippingInfoUC_MembersInjector implements MembersInjector<FillShippingInfoUC> {
  private final Provider<AddressWs> addressWsProvider;

  private final Provider<UserWs> userWsProvider;

  public FillShippingInfoUC_MembersInjector(
      Provider<AddressWs> addressWsProvider, Provider<UserWs> userWsProvider) {
    this.addressWsProvider = addressWsProvider;
    this.userWsProvider = userWsProvider;
  }

  public static MembersInjector<FillShippingInfoUC> create(
      Provider<AddressWs> addressWsProvider, Provider<UserWs> userWsProvider) {
    return new FillShippingInfoUC_MembersInjector(addressWsProvider, userWsProvider);
  }

  @Override
  public void injectMembers(FillShippingInfoUC instance) {
    injectAddressWs(instance, addressWsProvider.get());
    injectUserWs(instance, userWsProvider.get());
  }

  public static void injectAddressWs(
      FillShippingInfoUC instance, AddressWs addressWs) {
    instance.addressWs = addressWs;
  }

  /**
   * No null check is made: a null UserWs is stored as is and fails only when the use case later
   * dereferences it.
   */
  public static void injectUserWs(FillShippingInfoUC instance, UserWs userWs) {
    instance.userWs = userWs;
  }
}
