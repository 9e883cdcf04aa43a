/*
 * Builds GetMyPurchaseRmasUC for injection. get() runs the no-argument constructor, then writes an
 * OrderWs from orderWsProvider into the orderWs field through the members injector's static
 * setter.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetMyPurchaseRmasUC_Factory implements Factory<GetMyPurchaseRmasUC> {
  private final Provider<OrderWs> orderWsProvider;

  public GetMyPurchaseRmasUC_Factory(Provider<OrderWs> orderWsProvider) {
    this.orderWsProvider = orderWsProvider;
  }

  @Override
  public GetMyPurchaseRmasUC get() {
    GetMyPurchaseRmasUC instance = newInstance();
    GetMyPurchaseRmasUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    return instance;
  }

  /**
   * Only stores the provider; no OrderWs is requested until get() runs.
   */
  public static GetMyPurchaseRmasUC_Factory create(Provider<OrderWs> orderWsProvider) {
    return new GetMyPurchaseRmasUC_Factory(orderWsProvider);
  }

  public static GetMyPurchaseRmasUC newInstance() {
    return new GetMyPurchaseRmasUC();
  }
}
