/*
 * Supplies GetPaymentBanksUC objects: get builds one with the no-argument constructor and then
 * sets its order web service through the members injector, fetching that service from the provider
 * on each call.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetPaymentBanksUC_Factory implements Factory<GetPaymentBanksUC> {
  private final Provider<OrderWs> orderWsProvider;

  public GetPaymentBanksUC_Factory(Provider<OrderWs> orderWsProvider) {
    this.orderWsProvider = orderWsProvider;
  }

  @Override
  public GetPaymentBanksUC get() {
    // Each get call returns a new use case; only the provider decides whether the service inside
    // it is shared.
    GetPaymentBanksUC instance = newInstance();
    GetPaymentBanksUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    return instance;
  }

  public static GetPaymentBanksUC_Factory create(Provider<OrderWs> orderWsProvider) {
    return new GetPaymentBanksUC_Factory(orderWsProvider);
  }

  public static GetPaymentBanksUC newInstance() {
    return new GetPaymentBanksUC();
  }
}
