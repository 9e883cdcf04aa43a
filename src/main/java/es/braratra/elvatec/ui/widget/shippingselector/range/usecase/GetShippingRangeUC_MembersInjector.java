/*
 * Assigns the OrderWs dependency to an already constructed GetShippingRangeUC: injectMembers first
 * asks the provider for a value, while the factory calls the static injectOrderWs with its own
 * value.
 */
package es.braratra.elvatec.ui.widget.shippingselector.range.usecase;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

/**
 * Injects orderWs into GetShippingRangeUC.
 */
public final class GetShippingRangeUC_MembersInjector
    implements MembersInjector<GetShippingRangeUC> {
  private final Provider<OrderWs> orderWsProvider;

  public GetShippingRangeUC_MembersInjector(Provider<OrderWs> orderWsProvider) {
    this.orderWsProvider = orderWsProvider;
  }

  public static MembersInjector<GetShippingRangeUC> create(Provider<OrderWs> orderWsProvider) {
    return new GetShippingRangeUC_MembersInjector(orderWsProvider);
  }

  @Override
  public void injectMembers(GetShippingRangeUC instance) {
    injectOrderWs(instance, orderWsProvider.get());
  }

  public static void injectOrderWs(GetShippingRangeUC instance, OrderWs orderWs) {
    // The field is written directly, so orderWs in GetShippingRangeUC cannot be private; a null
    // value is stored without a check.
    instance.orderWs = orderWs;
  }
}
