/*
 * Creates CallWsRefundDataNeededUC objects. get() calls the no-argument constructor through
 * newInstance() and then assigns orderWs through
 * CallWsRefundDataNeededUC_MembersInjector.injectOrderWs, taking an OrderWs from the provider on
 * each call. newInstance() on its own returns the object with orderWs unset.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class CallWsRefundDataNeededUC_Factory implements Factory<CallWsRefundDataNeededUC> {
  private final Provider<OrderWs> orderWsProvider;

  public CallWsRefundDataNeededUC_Factory(Provider<OrderWs> orderWsProvider) {
    this.orderWsProvider = orderWsProvider;
  }

  @Override
  public CallWsRefundDataNeededUC get() {
    CallWsRefundDataNeededUC instance = newInstance();
    CallWsRefundDataNeededUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    return instance;
  }

  public static CallWsRefundDataNeededUC_Factory create(Provider<OrderWs> orderWsProvider) {
    return new CallWsRefundDataNeededUC_Factory(orderWsProvider);
  }

  public static CallWsRefundDataNeededUC newInstance() {
    return new CallWsRefundDataNeededUC();
  }
}
