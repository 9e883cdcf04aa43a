/*
 * Supplies GetWsInvoicePdfUC instances to the dependency graph. Each get builds a new instance
 * through the no-argument constructor, then sets its order service through the members injector's
 * static method.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetWsInvoicePdfUC_Factory implements Factory<GetWsInvoicePdfUC> {
  private final Provider<OrderWs> orderWsProvider;

  public GetWsInvoicePdfUC_Factory(Provider<OrderWs> orderWsProvider) {
    this.orderWsProvider = orderWsProvider;
  }

  @Override
  public GetWsInvoicePdfUC get() {
    GetWsInvoicePdfUC instance = newInstance();
    // The provider is queried on every get, so each new instance receives whatever OrderWs the
    // provider returns at that moment.
    GetWsInvoicePdfUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    return instance;
  }

  public static GetWsInvoicePdfUC_Factory create(Provider<OrderWs> orderWsProvider) {
    return new GetWsInvoicePdfUC_Factory(orderWsProvider);
  }

  public static GetWsInvoicePdfUC newInstance() {
    return new GetWsInvoicePdfUC();
  }
}
