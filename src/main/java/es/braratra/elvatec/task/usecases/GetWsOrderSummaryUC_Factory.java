/*
 * Builds GetWsOrderSummaryUC objects for Dagger: get() creates a bare instance and sets its order
 * service through GetWsOrderSummaryUC_MembersInjector, asking the provider once per new object.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetWsOrderSummaryUC_Factory implements Factory<GetWsOrderSummaryUC> {
  private final Provider<OrderWs> orderWsProvider;

  public GetWsOrderSummaryUC_Factory(Provider<OrderWs> orderWsProvider) {
    this.orderWsProvider = orderWsProvider;
  }

  @Override
  public GetWsOrderSummaryUC get() {
    GetWsOrderSummaryUC instance = newInstance();
    GetWsOrderSummaryUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    return instance;
  }

  public static GetWsOrderSummaryUC_Factory create(Provider<OrderWs> orderWsProvider) {
    return new GetWsOrderSummaryUC_Factory(orderWsProvider);
  }

  /**
   * Returns an instance whose order service is still unset; get() assigns it next.
   */
  public static GetWsOrderSummaryUC newInstance() {
    return new GetWsOrderSummaryUC();
  }
}
