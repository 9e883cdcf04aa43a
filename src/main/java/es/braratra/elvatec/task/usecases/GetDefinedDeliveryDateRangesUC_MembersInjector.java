/*
 * Sets the cartWs field of an existing GetDefinedDeliveryDateRangesUC. injectMembers pulls a
 * CartWs from the held Provider on each call and delegates to the static injectCartWs, the same
 * setter the factory uses after construction.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.CartWs;

import javax.inject.Provider;

public final class GetDefinedDeliveryDateRangesUC_MembersInjector implements MembersInjector<GetDefinedDeliveryDateRangesUC> {
  private final Provider<CartWs> cartWsProvider;

  public GetDefinedDeliveryDateRangesUC_MembersInjector(Provider<CartWs> cartWsProvider) {
    this.cartWsProvider = cartWsProvider;
  }

  public static MembersInjector<GetDefinedDeliveryDateRangesUC> create(
      Provider<CartWs> cartWsProvider) {
    return new GetDefinedDeliveryDateRangesUC_MembersInjector(cartWsProvider);
  }

  @Override
  public void injectMembers(GetDefinedDeliveryDateRangesUC instance) {
    injectCartWs(instance, cartWsProvider.get());
  }

  /**
   * Assigns without a null check and overwrites any previous value.
   */
  public static void injectCartWs(GetDefinedDeliveryDateRangesUC instance, CartWs cartWs) {
    instance.cartWs = cartWs;
  }
}
