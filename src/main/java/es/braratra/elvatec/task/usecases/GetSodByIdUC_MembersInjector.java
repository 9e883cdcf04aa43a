/*
 * Sets the orderWs field of an existing GetSodByIdUC. Each injectMembers call takes one value from
 * the provider; the static injectOrderWs is shared with GetSodByIdUC_Factory.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetSodByIdUC_MembersInjector implements MembersInjector<GetSodByIdUC> {
  private final Provider<OrderWs> orderWsProvider;

  public GetSodByIdUC_MembersInjector(Provider<OrderWs> orderWsProvider) {
    this.orderWsProvider = orderWsProvider;
  }

  public static MembersInjector<GetSodByIdUC> create(Provider<OrderWs> orderWsProvider) {
    return new GetSodByIdUC_MembersInjector(orderWsProvider);
  }

  @Override
  public void injectMembers(GetSodByIdUC instance) {
    injectOrderWs(instance, orderWsProvider.get());
  }

  /**
   * Overwrites any OrderWs that was set before.
   */
  public static void injectOrderWs(GetSodByIdUC instance, OrderWs orderWs) {
    instance.orderWs = orderWs;
  }
}
