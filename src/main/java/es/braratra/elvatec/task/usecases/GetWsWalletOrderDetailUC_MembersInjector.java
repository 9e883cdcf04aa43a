/*
 * Sets the orderWs field of an already constructed GetWsWalletOrderDetailUC. injectMembers fetches
 * a value from the provider on each call, while the static injectOrderWs assigns a value supplied
 * by the caller, as the factory does.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetWsWalletOrderDetailUC_MembersInjector implements MembersInjector<GetWsWalletOrderDetailUC> {
  private final Provider<OrderWs> orderWsProvider;

  public GetWsWalletOrderDetailUC_MembersInjector(Provider<OrderWs> orderWsProvider) {
    this.orderWsProvider = orderWsProvider;
  }

  public static MembersInjector<GetWsWalletOrderDetailUC> create(Provider<OrderWs> orderWsProvider) {
    return new GetWsWalletOrderDetailUC_MembersInjector(orderWsProvider);
  }

  @Override
  public void injectMembers(GetWsWalletOrderDetailUC instance) {
    injectOrderWs(instance, orderWsProvider.get());
  }

  /**
   * Direct field write, so the target field must stay visible within this package.
   */
  public static void injectOrderWs(GetWsWalletOrderDetailUC instance, OrderWs orderWs) {
    instance.orderWs = orderWs;
  }
}
