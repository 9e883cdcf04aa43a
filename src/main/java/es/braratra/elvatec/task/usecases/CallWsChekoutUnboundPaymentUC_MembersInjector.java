/*
 * Fills the OrderWs and SessionData fields of a CallWsChekoutUnboundPaymentUC. injectMembers pulls
 * one value from each provider and hands it to the static setters. The use case's factory also
 * calls those setters directly after constructing an instance.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class CallWsChekoutUnboundPaymentUC_MembersInjector implements MembersInjector<CallWsChekoutUnboundPaymentUC> {
  private final Provider<OrderWs> orderWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public CallWsChekoutUnboundPaymentUC_MembersInjector(Provider<OrderWs> orderWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.orderWsProvider = orderWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<CallWsChekoutUnboundPaymentUC> create(
      Provider<OrderWs> orderWsProvider, Provider<SessionData> sessionDataProvider) {
    return new CallWsChekoutUnboundPaymentUC_MembersInjector(orderWsProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(CallWsChekoutUnboundPaymentUC instance) {
    // The order of these two calls does not matter to the use case, which reads both fields only
    // inside createCall.
    injectOrderWs(instance, orderWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * Plain assignment to a package-visible field; a null value is stored without any check.
   */
  public static void injectOrderWs(CallWsChekoutUnboundPaymentUC instance, OrderWs orderWs) {
    instance.orderWs = orderWs;
  }

  public static void injectSessionData(CallWsChekoutUnboundPaymentUC instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
