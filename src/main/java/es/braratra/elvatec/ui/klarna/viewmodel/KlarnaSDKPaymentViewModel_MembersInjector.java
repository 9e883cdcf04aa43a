/*
 * Sets the order and cart repositories on an existing KlarnaSDKPaymentViewModel by writing its
 * fields directly, with each value drawn from a Provider only when injectMembers runs.
 */
package es.braratra.elvatec.ui.klarna.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.repository.order.OrderRepository;

import javax.inject.Provider;

public final class KlarnaSDKPaymentViewModel_MembersInjector implements MembersInjector<KlarnaSDKPaymentViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  public KlarnaSDKPaymentViewModel_MembersInjector(Provider<OrderRepository> orderRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  /**
   * Only wraps the two providers in a new injector; no repository is fetched until injectMembers
   * is called.
   */
  public static MembersInjector<KlarnaSDKPaymentViewModel> create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    return new KlarnaSDKPaymentViewModel_MembersInjector(orderRepositoryProvider, cartRepositoryProvider);
  }

  /**
   * Calls get on each provider once per injection, order repository first, so whether the view
   * model receives shared or fresh repositories depends on the providers themselves.
   */
  @Override
  public void injectMembers(KlarnaSDKPaymentViewModel instance) {
    injectOrderRepository(instance, orderRepositoryProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a value can set the field without building an injector;
   * a null value is written as is.
   */
  public static void injectOrderRepository(KlarnaSDKPaymentViewModel instance,
      OrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }

  public static void injectCartRepository(KlarnaSDKPaymentViewModel instance,
      CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }
}
