/*
 * Dagger factory that creates GetWsPaymentMethodsUC with its no-argument constructor and then
 * fills its order web service, session data and cart manager fields from three providers through
 * the matching members injector.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.manager.CartManager;

import javax.inject.Provider;

public final class GetWsPaymentMethodsUC_Factory implements Factory<GetWsPaymentMethodsUC> {
  private final Provider<OrderWs> orderWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<CartManager> cartManagerProvider;

  public GetWsPaymentMethodsUC_Factory(
      Provider<OrderWs> orderWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<CartManager> cartManagerProvider) {
    this.orderWsProvider = orderWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  /**
   * Every call returns a new instance. Each provider is queried once, in the order order service,
   * session data, cart manager.
   */
  @Override
  public GetWsPaymentMethodsUC get() {
    GetWsPaymentMethodsUC instance = newInstance();
    GetWsPaymentMethodsUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    GetWsPaymentMethodsUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    GetWsPaymentMethodsUC_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
    return instance;
  }

  /**
   * Static creation entry point. It only stores the three providers, and nothing is resolved until
   * get() is called.
   */
  public static GetWsPaymentMethodsUC_Factory create(
      Provider<OrderWs> orderWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<CartManager> cartManagerProvider) {
    return new GetWsPaymentMethodsUC_Factory(
        orderWsProvider, sessionDataProvider, cartManagerProvider);
  }

  /**
   * Returns an instance with no fields injected. Without injection, createCall would fail on the
   * null cart manager.
   */
  public static GetWsPaymentMethodsUC newInstance() {
    return new GetWsPaymentMethodsUC();
  }
}
