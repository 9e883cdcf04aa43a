/*
 * Sets the orderWs field of an existing GetWsInvocesListUC. The value comes either from the stored
 * provider through injectMembers, or directly through the static injectOrderWs, which the factory
 * uses after construction.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetWsInvocesListUC_MembersInjector implements MembersInjector<GetWsInvocesListUC> {
  private final Provider<OrderWs> orderWsProvider;

  public GetWsInvocesListUC_MembersInjector(Provider<OrderWs> orderWsProvider) {
    this.orderWsProvider = orderWsProvider;
  }

  public static MembersInjector<GetWsInvocesListUC> create(Provider<OrderWs> orderWsProvider) {
    return new GetWsInvocesListUC_MembersInjector(orderWsProvider);
  }

  @Override
  public void injectMembers(GetWsInvocesListUC instance) {
    injectOrderWs(instance, orderWsProvider.get());
  }

  public static void injectOrderWs(GetWsInvocesListUC instance, OrderWs orderWs) {
    instance.orderWs = orderWs;
  }
}
