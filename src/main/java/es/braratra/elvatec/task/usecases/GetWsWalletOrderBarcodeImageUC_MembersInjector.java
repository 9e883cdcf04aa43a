/*
 * Fills the orderWs field of an existing GetWsWalletOrderBarcodeImageUC, either through
 * injectMembers, which asks the provider for a value on each call, or through the static
 * injectOrderWs used by the factory.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetWsWalletOrderBarcodeImageUC_MembersInjector implements MembersInjector<GetWsWalletOrderBarcodeImageUC> {
  private final Provider<OrderWs> orderWsProvider;

  public GetWsWalletOrderBarcodeImageUC_MembersInjector(Provider<OrderWs> orderWsProvider) {
    this.orderWsProvider = orderWsProvider;
  }

  public static MembersInjector<GetWsWalletOrderBarcodeImageUC> create(
      Provider<OrderWs> orderWsProvider) {
    return new GetWsWalletOrderBarcodeImageUC_MembersInjector(orderWsProvider);
  }

  @Override
  public void injectMembers(GetWsWalletOrderBarcodeImageUC instance) {
    injectOrderWs(instance, orderWsProvider.get());
  }

  /**
   * Writes the field directly, so the use case has to keep orderWs non-private and in this
   * package.
   */
  public static void injectOrderWs(GetWsWalletOrderBarcodeImageUC instance, OrderWs orderWs) {
    instance.orderWs = orderWs;
  }
}
