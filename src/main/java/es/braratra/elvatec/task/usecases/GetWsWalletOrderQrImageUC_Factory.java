/*
 * Creates GetWsWalletOrderQrImageUC instances for Dagger; every get() builds a new object with the
 * empty constructor and then injects orderWs through the members injector's static method.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetWsWalletOrderQrImageUC_Factory implements Factory<GetWsWalletOrderQrImageUC> {
  private final Provider<OrderWs> orderWsProvider;

  public GetWsWalletOrderQrImageUC_Factory(Provider<OrderWs> orderWsProvider) {
    this.orderWsProvider = orderWsProvider;
  }

  @Override
  public GetWsWalletOrderQrImageUC get() {
    GetWsWalletOrderQrImageUC instance = newInstance();
    // Done before returning so createCall finds orderWs set.
    GetWsWalletOrderQrImageUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    return instance;
  }

  public static GetWsWalletOrderQrImageUC_Factory create(Provider<OrderWs> orderWsProvider) {
    return new GetWsWalletOrderQrImageUC_Factory(orderWsProvider);
  }

  public static GetWsWalletOrderQrImageUC newInstance() {
    return new GetWsWalletOrderQrImageUC();
  }
}
