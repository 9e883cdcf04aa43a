/*
 * Sets the orderWs field of an existing NullifyOrderUC from its provider; injectMembers resolves
 * the provider on each call, and the factory uses injectOrderWs after construction.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class NullifyOrderUC_MembersInjector implements MembersInjector<NullifyOrderUC> {
  private final Provider<OrderWs> orderWsProvider;

  public NullifyOrderUC_MembersInjector(Provider<OrderWs> orderWsProvider) {
    this.orderWsProvider = orderWsProvider;
  }

  public static MembersInjector<NullifyOrderUC> create(Provider<OrderWs> orderWsProvider) {
    return new NullifyOrderUC_MembersInjector(orderWsProvider);
  }

  @Override
  public void injectMembers(NullifyOrderUC instance) {
    injectOrderWs(instance, orderWsProvider.get());
  }

  /**
   * Stores the given value directly, replacing any earlier one.
   */
  public static void injectOrderWs(NullifyOrderUC instance, OrderWs orderWs) {
    instance.orderWs = orderWs;
  }
}
