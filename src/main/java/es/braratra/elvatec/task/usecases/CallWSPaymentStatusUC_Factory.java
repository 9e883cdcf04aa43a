/*
 * Builds CallWSPaymentStatusUC instances for the dependency graph. get creates the instance with
 * the no-argument constructor, then fills orderWs and then cartManager through the members
 * injector's static setters. It draws a value from each provider for every instance it builds.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.manager.CartManager;

import javax.inject.Provider;

public final class CallWSPaymentStatusUC_Factory implements Factory<CallWSPaymentStatusUC> {
  private final Provider<OrderWs> orderWsProvider;

  private final Provider<CartManager> cartManagerProvider;

  public CallWSPaymentStatusUC_Factory(Provider<OrderWs> orderWsProvider,
      Provider<CartManager> cartManagerProvider) {
    this.orderWsProvider = orderWsProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  @Override
  public CallWSPaymentStatusUC get() {
    // The constructor sets nothing, so the instance cannot make its call until both fields below
    // are assigned.
    CallWSPaymentStatusUC instance = newInstance();
    CallWSPaymentStatusUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    CallWSPaymentStatusUC_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
    return instance;
  }

  public static CallWSPaymentStatusUC_Factory create(Provider<OrderWs> orderWsProvider,
      Provider<CartManager> cartManagerProvider) {
    return new CallWSPaymentStatusUC_Factory(orderWsProvider, cartManagerProvider);
  }

  public static CallWSPaymentStatusUC newInstance() {
    return new CallWSPaymentStatusUC();
  }
}
