/*
 * Writes the orderWs field of an existing GetTicketOrder360UC. injectMembers takes one value from
 * the provider and hands it to the static injectOrderWs, the same setter
 * GetTicketOrder360UC_Factory uses.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetTicketOrder360UC_MembersInjector implements MembersInjector<GetTicketOrder360UC> {
  private final Provider<OrderWs> orderWsProvider;

  public GetTicketOrder360UC_MembersInjector(Provider<OrderWs> orderWsProvider) {
    this.orderWsProvider = orderWsProvider;
  }

  public static MembersInjector<GetTicketOrder360UC> create(Provider<OrderWs> orderWsProvider) {
    return new GetTicketOrder360UC_MembersInjector(orderWsProvider);
  }

  @Override
  public void injectMembers(GetTicketOrder360UC instance) {
    injectOrderWs(instance, orderWsProvider.get());
  }

  /**
   * Replaces any earlier value without checks.
   */
  public static void injectOrderWs(GetTicketOrder360UC instance, OrderWs orderWs) {
    instance.orderWs = orderWs;
  }
}
