/*
 * Sets the use case's orderWs field. injectMembers takes one value from the provider and passes it
 * to the static setter, which the factory also calls directly after construction.
 */
package es.braratra.elvatec.ui.widget.shippingselector.date.usecase;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetShippingDateUC_MembersInjector implements MembersInjector<GetShippingDateUC> {
  private final Provider<OrderWs> orderWsProvider;

  public GetShippingDateUC_MembersInjector(Provider<OrderWs> orderWsProvider) {
    this.orderWsProvider = orderWsProvider;
  }

  public static MembersInjector<GetShippingDateUC> create(Provider<OrderWs> orderWsProvider) {
    return new GetShippingDateUC_MembersInjector(orderWsProvider);
  }

  @Override
  public void injectMembers(GetShippingDateUC instance) {
    injectOrderWs(instance, orderWsProvider.get());
  }

  /**
   * This writes the package-visible field directly, with no null check.
   */
  public static void injectOrderWs(GetShippingDateUC instance, OrderWs orderWs) {
    instance.orderWs = orderWs;
  }
}
