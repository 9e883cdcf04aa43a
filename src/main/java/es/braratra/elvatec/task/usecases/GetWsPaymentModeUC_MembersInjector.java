/*
 * Dagger members injector that assigns the order web service and cart repository to an existing
 * GetWsPaymentModeUC, from providers or from values given to its static setters.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetWsPaymentModeUC_MembersInjector
    implements MembersInjector<GetWsPaymentModeUC> {
  private final Provider<OrderWs> orderWsProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  public GetWsPaymentModeUC_MembersInjector(
      Provider<OrderWs> orderWsProvider, Provider<CartRepository> cartRepositoryProvider) {
    this.orderWsProvider = orderWsProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  public static MembersInjector<GetWsPaymentModeUC> create(
      Provider<OrderWs> orderWsProvider, Provider<CartRepository> cartRepositoryProvider) {
    return new GetWsPaymentModeUC_MembersInjector(orderWsProvider, cartRepositoryProvider);
  }

  /**
   * Queries each provider once per call and assigns the order service before the cart repository.
   */
  @Override
  public void injectMembers(GetWsPaymentModeUC instance) {
    injectOrderWs(instance, orderWsProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
  }

  /**
   * Direct writes to package-private fields, which is why the use case does not make these fields
   * private.
   */
  public static void injectOrderWs(GetWsPaymentModeUC instance, OrderWs orderWs) {
    instance.orderWs = orderWs;
  }

  /**
   * Sets the repository that createCall reads for the current cart id.
   */
  public static void injectCartRepository(
      GetWsPaymentModeUC instance, CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }
}
