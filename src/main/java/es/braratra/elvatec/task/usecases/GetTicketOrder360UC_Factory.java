/*
 * Creates GetTicketOrder360UC objects for Dagger. get() builds one with the no-argument
 * constructor and sets its orderWs field through GetTicketOrder360UC_MembersInjector, using one
 * get() on the stored provider.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetTicketOrder360UC_Factory implements Factory<GetTicketOrder360UC> {
  private final Provider<OrderWs> orderWsProvider;

  public GetTicketOrder360UC_Factory(Provider<OrderWs> orderWsProvider) {
    this.orderWsProvider = orderWsProvider;
  }

  @Override
  public GetTicketOrder360UC get() {
    GetTicketOrder360UC instance = newInstance();
    GetTicketOrder360UC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    return instance;
  }

  public static GetTicketOrder360UC_Factory create(Provider<OrderWs> orderWsProvider) {
    return new GetTicketOrder360UC_Factory(orderWsProvider);
  }

  /**
   * The result still has orderWs unset.
   */
  public static GetTicketOrder360UC newInstance() {
    return new GetTicketOrder360UC();
  }
}
