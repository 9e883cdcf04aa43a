/*
 * Builds CallWSAsyncCheckoutUC instances for dependency injection. get creates an object with the
 * no-argument constructor and then fills its four injected fields, in order, through the members
 * injector's static setters, using a value from each provider. Each call to get asks every
 * provider again, so whether dependencies are shared depends on the providers.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;

import javax.inject.Provider;

public final class CallWSAsyncCheckoutUC_Factory
    implements Factory<CallWSAsyncCheckoutUC> {
  private final Provider<OrderWs> orderWsProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  public CallWSAsyncCheckoutUC_Factory(Provider<OrderWs> orderWsProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SessionData> sessionDataProvider) {
    this.orderWsProvider = orderWsProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public CallWSAsyncCheckoutUC get() {
    // The object is created first and then filled, so its injected fields are null until the four
    // setters below run.
    CallWSAsyncCheckoutUC instance = newInstance();
    CallWSAsyncCheckoutUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    CallWSAsyncCheckoutUC_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
    CallWSAsyncCheckoutUC_MembersInjector.injectAnalyticsManager(
        instance, analyticsManagerProvider.get());
    CallWSAsyncCheckoutUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the four providers; no provider is read until get is
   * called.
   */
  public static CallWSAsyncCheckoutUC_Factory create(Provider<OrderWs> orderWsProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SessionData> sessionDataProvider) {
    return new CallWSAsyncCheckoutUC_Factory(orderWsProvider, cartManagerProvider,
        analyticsManagerProvider, sessionDataProvider);
  }

  /**
   * Skips field injection, so callers must set orderWs, cartManager, analyticsManager and
   * sessionData themselves.
   */
  public static CallWSAsyncCheckoutUC newInstance() {
    return new CallWSAsyncCheckoutUC();
  }
}
