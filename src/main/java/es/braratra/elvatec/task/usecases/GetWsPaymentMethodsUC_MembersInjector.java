/*
 * Dagger members injector that assigns the order web service, session data and cart manager to an
 * existing GetWsPaymentMethodsUC. It can pull values from providers or take them directly through
 * static setters.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.manager.CartManager;

import javax.inject.Provider;

public final class GetWsPaymentMethodsUC_MembersInjector
    implements MembersInjector<GetWsPaymentMethodsUC> {
  private final Provider<OrderWs> orderWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<CartManager> cartManagerProvider;

  public GetWsPaymentMethodsUC_MembersInjector(
      Provider<OrderWs> orderWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<CartManager> cartManagerProvider) {
    this.orderWsProvider = orderWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  /**
   * Wraps the three providers in a new injector, and no provider is queried at this point.
   */
  public static MembersInjector<GetWsPaymentMethodsUC> create(
      Provider<OrderWs> orderWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<CartManager> cartManagerProvider) {
    return new GetWsPaymentMethodsUC_MembersInjector(
        orderWsProvider, sessionDataProvider, cartManagerProvider);
  }

  /**
   * Takes one value from each provider per call and assigns them in a fixed order.
   */
  @Override
  public void injectMembers(GetWsPaymentMethodsUC instance) {
    injectOrderWs(instance, orderWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
  }

  /**
   * Writes the package-private field directly, so the use case's injected fields must stay
   * non-private for this to compile.
   */
  public static void injectOrderWs(GetWsPaymentMethodsUC instance, OrderWs orderWs) {
    instance.orderWs = orderWs;
  }

  /**
   * Same direct field write as the other setters, used for the session data.
   */
  public static void injectSessionData(
      GetWsPaymentMethodsUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  /**
   * Sets the cart manager that createCall reads for the cart id and repayable flag.
   */
  public static void injectCartManager(
      GetWsPaymentMethodsUC instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }
}
