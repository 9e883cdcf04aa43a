/*
 * Builds GetMyPurchaseOrders360PaginatedUC for injection. get() constructs it with the no-argument
 * constructor, then sets its orderWs field from orderWsProvider through the members injector's
 * static setter.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetMyPurchaseOrders360PaginatedUC_Factory implements Factory<GetMyPurchaseOrders360PaginatedUC> {
  private final Provider<OrderWs> orderWsProvider;

  public GetMyPurchaseOrders360PaginatedUC_Factory(Provider<OrderWs> orderWsProvider) {
    this.orderWsProvider = orderWsProvider;
  }

  @Override
  public GetMyPurchaseOrders360PaginatedUC get() {
    // The field can only be set on an existing instance; newInstance() on its own returns one
    // whose orderWs is still null.
    GetMyPurchaseOrders360PaginatedUC instance = newInstance();
    GetMyPurchaseOrders360PaginatedUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    return instance;
  }

  public static GetMyPurchaseOrders360PaginatedUC_Factory create(
      Provider<OrderWs> orderWsProvider) {
    return new GetMyPurchaseOrders360PaginatedUC_Factory(orderWsProvider);
  }

  public static GetMyPurchaseOrders360PaginatedUC newInstance() {
    return new GetMyPurchaseOrders360PaginatedUC();
  }
}
