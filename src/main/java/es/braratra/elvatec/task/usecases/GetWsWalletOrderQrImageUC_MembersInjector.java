/*
 * Injects orderWs into an existing GetWsWalletOrderQrImageUC, pulling from the provider in
 * injectMembers or taking a value directly in the static injectOrderWs.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetWsWalletOrderQrImageUC_MembersInjector implements MembersInjector<GetWsWalletOrderQrImageUC> {
  private final Provider<OrderWs> orderWsProvider;

  public GetWsWalletOrderQrImageUC_MembersInjector(Provider<OrderWs> orderWsProvider) {
    this.orderWsProvider = orderWsProvider;
  }

  public static MembersInjector<GetWsWalletOrderQrImageUC> create(
      Provider<OrderWs> orderWsProvider) {
    return new GetWsWalletOrderQrImageUC_MembersInjector(orderWsProvider);
  }

  @Override
  public void injectMembers(GetWsWalletOrderQrImageUC instance) {
    // The provider is queried on every injection rather than once at construction.
    injectOrderWs(instance, orderWsProvider.get());
  }

  public static void injectOrderWs(GetWsWalletOrderQrImageUC instance, OrderWs orderWs) {
    instance.orderWs = orderWs;
  }
}
