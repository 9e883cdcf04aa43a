/*
 * Fills the orderWs and cartManager fields of an existing CallWSPaymentStatusUC. injectMembers
 * obtains one value from each provider per call and passes it to the static setters, which the
 * factory also calls directly. Direct field access works because the fields are package-private
 * and both classes share a package.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.manager.CartManager;

import javax.inject.Provider;

public final class CallWSPaymentStatusUC_MembersInjector implements MembersInjector<CallWSPaymentStatusUC> {
  private final Provider<OrderWs> orderWsProvider;

  private final Provider<CartManager> cartManagerProvider;

  public CallWSPaymentStatusUC_MembersInjector(Provider<OrderWs> orderWsProvider,
      Provider<CartManager> cartManagerProvider) {
    this.orderWsProvider = orderWsProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  public static MembersInjector<CallWSPaymentStatusUC> create(Provider<OrderWs> orderWsProvider,
      Provider<CartManager> cartManagerProvider) {
    return new CallWSPaymentStatusUC_MembersInjector(orderWsProvider, cartManagerProvider);
  }

  @Override
  public void injectMembers(CallWSPaymentStatusUC instance) {
    injectOrderWs(instance, orderWsProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
  }

  public static void injectOrderWs(CallWSPaymentStatusUC instance, OrderWs orderWs) {
    instance.orderWs = orderWs;
  }

  public static void injectCartManager(CallWSPaymentStatusUC instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }
}
