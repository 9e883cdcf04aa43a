/*
 * Builds CallWSAsyncRepayUC instances: get creates an object with the no-argument constructor,
 * then sets orderWs and cartManager from fresh provider values through the members injector's
 * static setters.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.manager.CartManager;

import javax.inject.Provider;

public final class CallWSAsyncRepayUC_Factory implements Factory<CallWSAsyncRepayUC> {
  private final Provider<OrderWs> orderWsProvider;

  private final Provider<CartManager> cartManagerProvider;

  public CallWSAsyncRepayUC_Factory(
      Provider<OrderWs> orderWsProvider, Provider<CartManager> cartManagerProvider) {
    this.orderWsProvider = orderWsProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  @Override
  public CallWSAsyncRepayUC get() {
    CallWSAsyncRepayUC instance = newInstance();
    CallWSAsyncRepayUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    CallWSAsyncRepayUC_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
    return instance;
  }

  public static CallWSAsyncRepayUC_Factory create(
      Provider<OrderWs> orderWsProvider, Provider<CartManager> cartManagerProvider) {
    return new CallWSAsyncRepayUC_Factory(orderWsProvider, cartManagerProvider);
  }

  /**
   * Returns an object with both injected fields still null.
   */
  public static CallWSAsyncRepayUC newInstance() {
    return new CallWSAsyncRepayUC();
  }
}
