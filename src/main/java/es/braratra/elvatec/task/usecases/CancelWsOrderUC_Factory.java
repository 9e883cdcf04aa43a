/*
 * Provides CancelWsOrderUC instances. get() passes an OrderWs from the first provider to the
 * constructor, then sets the orderWs field with a value from the second provider through
 * CancelWsOrderUC_MembersInjector. The use case's calls go through that field.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class CancelWsOrderUC_Factory implements Factory<CancelWsOrderUC> {
  private final Provider<OrderWs> orderWsProvider;

  private final Provider<OrderWs> orderWsProvider2;

  public CancelWsOrderUC_Factory(Provider<OrderWs> orderWsProvider,
      Provider<OrderWs> orderWsProvider2) {
    this.orderWsProvider = orderWsProvider;
    this.orderWsProvider2 = orderWsProvider2;
  }

  @Override
  public CancelWsOrderUC get() {
    CancelWsOrderUC instance = newInstance(orderWsProvider.get());
    CancelWsOrderUC_MembersInjector.injectOrderWs(instance, orderWsProvider2.get());
    return instance;
  }

  public static CancelWsOrderUC_Factory create(Provider<OrderWs> orderWsProvider,
      Provider<OrderWs> orderWsProvider2) {
    return new CancelWsOrderUC_Factory(orderWsProvider, orderWsProvider2);
  }

  /**
   * The returned object's orderWs field stays unset until injectOrderWs runs.
   */
  public static CancelWsOrderUC newInstance(OrderWs Ws) {
    return new CancelWsOrderUC(Ws);
  }
}
