/*
 * Dagger members injector that sets the orderWs field of an already-built
 * GetWsTeenPayCompleteOrderUC to a value taken from the held provider.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetWsTeenPayCompleteOrderUC_MembersInjector implements MembersInjector<GetWsTeenPayCompleteOrderUC> {
  private final Provider<OrderWs> orderWsProvider;

  public GetWsTeenPayCompleteOrderUC_MembersInjector(Provider<OrderWs> orderWsProvider) {
    this.orderWsProvider = orderWsProvider;
  }

  public static MembersInjector<GetWsTeenPayCompleteOrderUC> create(
      Provider<OrderWs> orderWsProvider) {
    return new GetWsTeenPayCompleteOrderUC_MembersInjector(orderWsProvider);
  }

  @Override
  public void injectMembers(GetWsTeenPayCompleteOrderUC instance) {
    // The provider is asked for a value on every call, so whether instances share one OrderWs
    // depends on how that provider is scoped.
    injectOrderWs(instance, orderWsProvider.get());
  }

  /**
   * The field has no access modifier, so this direct write compiles only from the same package.
   */
  public static void injectOrderWs(GetWsTeenPayCompleteOrderUC instance, OrderWs orderWs) {
    instance.orderWs = orderWs;
  }
}
