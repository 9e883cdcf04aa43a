/*
 * Builds GetMyReturnsUC for injection with two fields, an OrderWs and a GetWsWalletOrderDetailUC
 * use case. get() runs the no-argument constructor, then takes one value from each provider and
 * writes it through the members injector's static setters.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetMyReturnsUC_Factory implements Factory<GetMyReturnsUC> {
  private final Provider<OrderWs> orderWsProvider;

  private final Provider<GetWsWalletOrderDetailUC> getWsWalletOrderDetailUCProvider;

  public GetMyReturnsUC_Factory(Provider<OrderWs> orderWsProvider,
      Provider<GetWsWalletOrderDetailUC> getWsWalletOrderDetailUCProvider) {
    this.orderWsProvider = orderWsProvider;
    this.getWsWalletOrderDetailUCProvider = getWsWalletOrderDetailUCProvider;
  }

  @Override
  public GetMyReturnsUC get() {
    // The instance must exist before its fields can be set; one from newInstance() alone has both
    // fields null. Each get() builds a new use case and queries both providers again.
    GetMyReturnsUC instance = newInstance();
    GetMyReturnsUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    GetMyReturnsUC_MembersInjector.injectGetWsWalletOrderDetailUC(instance, getWsWalletOrderDetailUCProvider.get());
    return instance;
  }

  public static GetMyReturnsUC_Factory create(Provider<OrderWs> orderWsProvider,
      Provider<GetWsWalletOrderDetailUC> getWsWalletOrderDetailUCProvider) {
    return new GetMyReturnsUC_Factory(orderWsProvider, getWsWalletOrderDetailUCProvider);
  }

  public static GetMyReturnsUC newInstance() {
    return new GetMyReturnsUC();
  }
}
