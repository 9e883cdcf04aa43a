/*
 * Dagger factory for GetCollectOrderUC, wired like the click-and-collect orders factory. get()
 * builds the use case with its no-argument constructor, then sets orderWs and getStoreDetail
 * through GetCollectOrderUC_MembersInjector. Both providers are read on every get() call.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetCollectOrderUC_Factory implements Factory<GetCollectOrderUC> {
  private final Provider<OrderWs> orderWsProvider;

  private final Provider<GetPhysicalStoreDetailUC> getStoreDetailProvider;

  public GetCollectOrderUC_Factory(Provider<OrderWs> orderWsProvider,
      Provider<GetPhysicalStoreDetailUC> getStoreDetailProvider) {
    this.orderWsProvider = orderWsProvider;
    this.getStoreDetailProvider = getStoreDetailProvider;
  }

  @Override
  public GetCollectOrderUC get() {
    GetCollectOrderUC instance = newInstance();
    GetCollectOrderUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    // The nested GetPhysicalStoreDetailUC arrives already built by its provider and is assigned
    // without further setup.
    GetCollectOrderUC_MembersInjector.injectGetStoreDetail(instance, getStoreDetailProvider.get());
    return instance;
  }

  public static GetCollectOrderUC_Factory create(Provider<OrderWs> orderWsProvider,
      Provider<GetPhysicalStoreDetailUC> getStoreDetailProvider) {
    return new GetCollectOrderUC_Factory(orderWsProvider, getStoreDetailProvider);
  }

  public static GetCollectOrderUC newInstance() {
    return new GetCollectOrderUC();
  }
}
