/*
 * Sets the orderWs field of an existing CallWsRefundDataNeededUC. injectMembers asks the stored
 * provider for an OrderWs each time it runs and passes it to the static injectOrderWs. The factory
 * calls that setter directly, and it assigns the package-private field.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class CallWsRefundDataNeededUC_MembersInjector implements MembersInjector<CallWsRefundDataNeededUC> {
  private final Provider<OrderWs> orderWsProvider;

  public CallWsRefundDataNeededUC_MembersInjector(Provider<OrderWs> orderWsProvider) {
    this.orderWsProvider = orderWsProvider;
  }

  public static MembersInjector<CallWsRefundDataNeededUC> create(Provider<OrderWs> orderWsProvider) {
    return new CallWsRefundDataNeededUC_MembersInjector(orderWsProvider);
  }

  @Override
  public void injectMembers(CallWsRefundDataNeededUC instance) {
    injectOrderWs(instance, orderWsProvider.get());
  }

  public static void injectOrderWs(CallWsRefundDataNeededUC instance, OrderWs orderWs) {
    instance.orderWs = orderWs;
  }
}
