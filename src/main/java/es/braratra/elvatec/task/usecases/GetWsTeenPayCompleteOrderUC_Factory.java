/*
 * Creates GetWsTeenPayCompleteOrderUC objects with their one dependency. get() constructs the use
 * case with no arguments, then sets its order client through
 * GetWsTeenPayCompleteOrderUC_MembersInjector.injectOrderWs. Each get() call asks orderWsProvider
 * for a value, while create only keeps the provider.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetWsTeenPayCompleteOrderUC_Factory
    implements Factory<GetWsTeenPayCompleteOrderUC> {
  private final Provider<OrderWs> orderWsProvider;

  public GetWsTeenPayCompleteOrderUC_Factory(Provider<OrderWs> orderWsProvider) {
    this.orderWsProvider = orderWsProvider;
  }

  @Override
  public GetWsTeenPayCompleteOrderUC get() {
    GetWsTeenPayCompleteOrderUC instance = newInstance();
    GetWsTeenPayCompleteOrderUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    return instance;
  }

  public static GetWsTeenPayCompleteOrderUC_Factory create(Provider<OrderWs> orderWsProvider) {
    return new GetWsTeenPayCompleteOrderUC_Factory(orderWsProvider);
  }

  /**
   * Plain construction. orderWs stays unset unless the caller injects it.
   */
  public static GetWsTeenPayCompleteOrderUC newInstance() {
    return new GetWsTeenPayCompleteOrderUC();
  }
}
