/*
 * Sets the order service field on an existing GetWsOrderSummaryUC, either through injectMembers,
 * which asks the provider once, or through the static setter the factory calls directly.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetWsOrderSummaryUC_MembersInjector implements MembersInjector<GetWsOrderSummaryUC> {
  private final Provider<OrderWs> orderWsProvider;

  public GetWsOrderSummaryUC_MembersInjector(Provider<OrderWs> orderWsProvider) {
    this.orderWsProvider = orderWsProvider;
  }

  public static MembersInjector<GetWsOrderSummaryUC> create(Provider<OrderWs> orderWsProvider) {
    return new GetWsOrderSummaryUC_MembersInjector(orderWsProvider);
  }

  @Override
  public void injectMembers(GetWsOrderSummaryUC instance) {
    injectOrderWs(instance, orderWsProvider.get());
  }

  /**
   * Plain field write with no null check; a second call replaces the earlier service.
   */
  public static void injectOrderWs(GetWsOrderSummaryUC instance, OrderWs orderWs) {
    instance.orderWs = orderWs;
  }
}
