/*
 * Dagger factory that creates GetWsPaymentModeUC with its no-argument constructor and then sets
 * its order web service and cart repository fields from two providers.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetWsPaymentModeUC_Factory implements Factory<GetWsPaymentModeUC> {
  private final Provider<OrderWs> orderWsProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  public GetWsPaymentModeUC_Factory(
      Provider<OrderWs> orderWsProvider, Provider<CartRepository> cartRepositoryProvider) {
    this.orderWsProvider = orderWsProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  /**
   * Each call builds a new instance and takes one value from each provider, order service first.
   */
  @Override
  public GetWsPaymentModeUC get() {
    GetWsPaymentModeUC instance = newInstance();
    GetWsPaymentModeUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    GetWsPaymentModeUC_MembersInjector.injectCartRepository(instance, cartRepositoryProvider.get());
    return instance;
  }

  public static GetWsPaymentModeUC_Factory create(
      Provider<OrderWs> orderWsProvider, Provider<CartRepository> cartRepositoryProvider) {
    return new GetWsPaymentModeUC_Factory(orderWsProvider, cartRepositoryProvider);
  }

  /**
   * Returns an uninjected instance. createCall needs both fields set before it can run.
   */
  public static GetWsPaymentModeUC newInstance() {
    return new GetWsPaymentModeUC();
  }
}
