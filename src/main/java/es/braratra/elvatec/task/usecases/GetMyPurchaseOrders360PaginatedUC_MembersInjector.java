/*
 * Sets the orderWs field of an existing GetMyPurchaseOrders360PaginatedUC. injectMembers takes the
 * value from the stored provider, while the static injectOrderWs takes an OrderWs from the caller.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetMyPurchaseOrders360PaginatedUC_MembersInjector implements MembersInjector<GetMyPurchaseOrders360PaginatedUC> {
  private final Provider<OrderWs> orderWsProvider;

  public GetMyPurchaseOrders360PaginatedUC_MembersInjector(Provider<OrderWs> orderWsProvider) {
    this.orderWsProvider = orderWsProvider;
  }

  public static MembersInjector<GetMyPurchaseOrders360PaginatedUC> create(
      Provider<OrderWs> orderWsProvider) {
    return new GetMyPurchaseOrders360PaginatedUC_MembersInjector(orderWsProvider);
  }

  @Override
  public void injectMembers(GetMyPurchaseOrders360PaginatedUC instance) {
    injectOrderWs(instance, orderWsProvider.get());
  }

  public static void injectOrderWs(GetMyPurchaseOrders360PaginatedUC instance, OrderWs orderWs) {
    // Plain field write with no null check; the field must stay non-private for this package-level
    // access.
    instance.orderWs = orderWs;
  }
}
