/*
 * Sets orderWs and cartManager on an existing CallWSAsyncRepayUC. injectMembers reads each
 * provider once and writes the value straight into the package-visible field through the static
 * setters, which the factory also uses.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.manager.CartManager;

import javax.inject.Provider;

public final class CallWSAsyncRepayUC_MembersInjector
    implements MembersInjector<CallWSAsyncRepayUC> {
  private final Provider<OrderWs> orderWsProvider;

  private final Provider<CartManager> cartManagerProvider;

  public CallWSAsyncRepayUC_MembersInjector(
      Provider<OrderWs> orderWsProvider, Provider<CartManager> cartManagerProvider) {
    this.orderWsProvider = orderWsProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  public static MembersInjector<CallWSAsyncRepayUC> create(
      Provider<OrderWs> orderWsProvider, Provider<CartManager> cartManagerProvider) {
    return new CallWSAsyncRepayUC_MembersInjector(orderWsProvider, cartManagerProvider);
  }

  @Override
  public void injectMembers(CallWSAsyncRepayUC instance) {
    injectOrderWs(instance, orderWsProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
  }

  /**
   * Overwrites whatever value the field held before.
   */
  public static void injectOrderWs(
      CallWSAsyncRepayUC instance, OrderWs orderWs) {
    instance.orderWs = orderWs;
  }

  public static void injectCartManager(
      CallWSAsyncRepayUC instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }
}
