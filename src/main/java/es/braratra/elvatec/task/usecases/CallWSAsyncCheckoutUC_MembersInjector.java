/*
 * Sets the four injected fields of an existing CallWSAsyncCheckoutUC. injectMembers reads each
 * provider once and passes the value to a static setter that writes straight into the
 * package-visible field. The factory calls the same static setters, so both paths fill the fields
 * the same way. Nothing is checked for null, so a null from a provider ends up in the field.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so each injectMembers call can receive fresh dependencies.
 */
public final class CallWSAsyncCheckoutUC_MembersInjector
    implements MembersInjector<CallWSAsyncCheckoutUC> {
  private final Provider<OrderWs> orderWsProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  public CallWSAsyncCheckoutUC_MembersInjector(Provider<OrderWs> orderWsProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SessionData> sessionDataProvider) {
    this.orderWsProvider = orderWsProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<CallWSAsyncCheckoutUC> create(
      Provider<OrderWs> orderWsProvider, Provider<CartManager> cartManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SessionData> sessionDataProvider) {
    return new CallWSAsyncCheckoutUC_MembersInjector(orderWsProvider, cartManagerProvider,
        analyticsManagerProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(CallWSAsyncCheckoutUC instance) {
    // Order matches the factory's get: web service, cart, analytics, session.
    injectOrderWs(instance, orderWsProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * Writes directly to the field, which works only because the field is not private and this class
   * shares its package.
   */
  public static void injectOrderWs(
      CallWSAsyncCheckoutUC instance, OrderWs orderWs) {
    instance.orderWs = orderWs;
  }

  public static void injectCartManager(
      CallWSAsyncCheckoutUC instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectAnalyticsManager(
      CallWSAsyncCheckoutUC instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Overwrites any session data already set on the instance.
   */
  public static void injectSessionData(
      CallWSAsyncCheckoutUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
