/*
 * Supplies GetWsWalletOrderDetailUC instances for Dagger, creating a new one per get() call and
 * setting its orderWs field from the provider before returning it.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetWsWalletOrderDetailUC_Factory implements Factory<GetWsWalletOrderDetailUC> {
  private final Provider<OrderWs> orderWsProvider;

  public GetWsWalletOrderDetailUC_Factory(Provider<OrderWs> orderWsProvider) {
    this.orderWsProvider = orderWsProvider;
  }

  @Override
  public GetWsWalletOrderDetailUC get() {
    GetWsWalletOrderDetailUC instance = newInstance();
    // Without this step createCall would dereference a null orderWs.
    GetWsWalletOrderDetailUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    return instance;
  }

  /**
   * Only wraps the given provider; the provider is not asked for a value until get() runs.
   */
  public static GetWsWalletOrderDetailUC_Factory create(Provider<OrderWs> orderWsProvider) {
    return new GetWsWalletOrderDetailUC_Factory(orderWsProvider);
  }

  public static GetWsWalletOrderDetailUC newInstance() {
    return new GetWsWalletOrderDetailUC();
  }
}
