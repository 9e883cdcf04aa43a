/*
 * Sets the orderWs field of an existing CancelWsOrderUC. The value comes from the stored provider
 * in injectMembers, or from a given argument in the static injectOrderWs, which
 * CancelWsOrderUC_Factory calls after construction.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class CancelWsOrderUC_MembersInjector implements MembersInjector<CancelWsOrderUC> {
  private final Provider<OrderWs> orderWsProvider;

  public CancelWsOrderUC_MembersInjector(Provider<OrderWs> orderWsProvider) {
    this.orderWsProvider = orderWsProvider;
  }

  public static MembersInjector<CancelWsOrderUC> create(Provider<OrderWs> orderWsProvider) {
    return new CancelWsOrderUC_MembersInjector(orderWsProvider);
  }

  @Override
  public void injectMembers(CancelWsOrderUC instance) {
    injectOrderWs(instance, orderWsProvider.get());
  }

  /**
   * Until this runs, createCall has no OrderWs to build the cancel request with.
   */
  public static void injectOrderWs(CancelWsOrderUC instance, OrderWs orderWs) {
    instance.orderWs = orderWs;
  }
}
