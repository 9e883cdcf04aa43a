/*
 * Creates CallWsChekoutUnboundPaymentUC instances for Dagger. It calls the no-argument
 * constructor, then sets the OrderWs and SessionData fields through the members injector's static
 * methods. A new instance is built on every get call.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class CallWsChekoutUnboundPaymentUC_Factory implements Factory<CallWsChekoutUnboundPaymentUC> {
  private final Provider<OrderWs> orderWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public CallWsChekoutUnboundPaymentUC_Factory(Provider<OrderWs> orderWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.orderWsProvider = orderWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public CallWsChekoutUnboundPaymentUC get() {
    // Injection happens after construction, so the empty constructor must not touch either field.
    CallWsChekoutUnboundPaymentUC instance = newInstance();
    CallWsChekoutUnboundPaymentUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    CallWsChekoutUnboundPaymentUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    return instance;
  }

  /**
   * Only stores the two providers and does not call them. They are first asked in get.
   */
  public static CallWsChekoutUnboundPaymentUC_Factory create(Provider<OrderWs> orderWsProvider,
      Provider<SessionData> sessionDataProvider) {
    return new CallWsChekoutUnboundPaymentUC_Factory(orderWsProvider, sessionDataProvider);
  }

  public static CallWsChekoutUnboundPaymentUC newInstance() {
    return new CallWsChekoutUnboundPaymentUC();
  }
}
