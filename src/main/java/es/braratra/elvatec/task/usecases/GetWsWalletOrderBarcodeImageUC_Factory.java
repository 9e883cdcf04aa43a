/*
 * Builds GetWsWalletOrderBarcodeImageUC instances for Dagger: each get() call makes a fresh
 * instance with the no-argument constructor and then sets its orderWs field from the provider.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetWsWalletOrderBarcodeImageUC_Factory implements Factory<GetWsWalletOrderBarcodeImageUC> {
  private final Provider<OrderWs> orderWsProvider;

  public GetWsWalletOrderBarcodeImageUC_Factory(Provider<OrderWs> orderWsProvider) {
    this.orderWsProvider = orderWsProvider;
  }

  @Override
  public GetWsWalletOrderBarcodeImageUC get() {
    GetWsWalletOrderBarcodeImageUC instance = newInstance();
    // The field is set before the instance is returned, since its createCall reads orderWs.
    GetWsWalletOrderBarcodeImageUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    return instance;
  }

  public static GetWsWalletOrderBarcodeImageUC_Factory create(Provider<OrderWs> orderWsProvider) {
    return new GetWsWalletOrderBarcodeImageUC_Factory(orderWsProvider);
  }

  public static GetWsWalletOrderBarcodeImageUC newInstance() {
    return new GetWsWalletOrderBarcodeImageUC();
  }
}
