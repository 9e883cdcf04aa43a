/*
 * Creates GetShippingDateUC instances. get() builds one with the empty constructor, then sets its
 * orderWs field from the provider through the members injector, so each call returns a new use
 * case.
 */
package es.braratra.elvatec.ui.widget.shippingselector.date.usecase;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetShippingDateUC_Factory implements Factory<GetShippingDateUC> {
  private final Provider<OrderWs> orderWsProvider;

  public GetShippingDateUC_Factory(Provider<OrderWs> orderWsProvider) {
    this.orderWsProvider = orderWsProvider;
  }

  @Override
  public GetShippingDateUC get() {
    GetShippingDateUC instance = newInstance();
    GetShippingDateUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    return instance;
  }

  public static GetShippingDateUC_Factory create(Provider<OrderWs> orderWsProvider) {
    return new GetShippingDateUC_Factory(orderWsProvider);
  }

  /**
   * The returned use case has a null orderWs, so createCall would fail until the service is
   * injected.
   */
  public static GetShippingDateUC newInstance() {
    return new GetShippingDateUC();
  }
}
