/*
 * Sets the order service on an existing GetWsInvoicePdfUC. injectMembers reads the value from the
 * provider. The static injectOrderWs takes an explicit value, and the factory calls it directly.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetWsInvoicePdfUC_MembersInjector implements MembersInjector<GetWsInvoicePdfUC> {
  private final Provider<OrderWs> orderWsProvider;

  public GetWsInvoicePdfUC_MembersInjector(Provider<OrderWs> orderWsProvider) {
    this.orderWsProvider = orderWsProvider;
  }

  public static MembersInjector<GetWsInvoicePdfUC> create(Provider<OrderWs> orderWsProvider) {
    return new GetWsInvoicePdfUC_MembersInjector(orderWsProvider);
  }

  @Override
  public void injectMembers(GetWsInvoicePdfUC instance) {
    injectOrderWs(instance, orderWsProvider.get());
  }

  public static void injectOrderWs(GetWsInvoicePdfUC instance, OrderWs orderWs) {
    // This direct assignment compiles because the field is package-private and this class is in
    // the same package.
    instance.orderWs = orderWs;
  }
}
