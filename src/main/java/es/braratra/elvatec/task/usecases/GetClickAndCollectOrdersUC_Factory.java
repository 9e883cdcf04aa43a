/*
 * Dagger factory for GetClickAndCollectOrdersUC. get() constructs the use case, then sets orderWs
 * and the store-detail use case getStoreDetail through the members injector's static setters. The
 * store-detail use case is itself obtained from a provider, so its own construction and injection
 * happen inside getStoreDetailProvider.get().
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetClickAndCollectOrdersUC_Factory implements Factory<GetClickAndCollectOrdersUC> {
  private final Provider<OrderWs> orderWsProvider;

  private final Provider<GetPhysicalStoreDetailUC> getStoreDetailProvider;

  public GetClickAndCollectOrdersUC_Factory(Provider<OrderWs> orderWsProvider,
      Provider<GetPhysicalStoreDetailUC> getStoreDetailProvider) {
    this.orderWsProvider = orderWsProvider;
    this.getStoreDetailProvider = getStoreDetailProvider;
  }

  @Override
  public GetClickAndCollectOrdersUC get() {
    GetClickAndCollectOrdersUC instance = newInstance();
    GetClickAndCollectOrdersUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    // Each new orders use case gets whatever GetPhysicalStoreDetailUC the provider yields; unless
    // that provider is scoped, this is a separate instance per call.
    GetClickAndCollectOrdersUC_MembersInjector.injectGetStoreDetail(instance, getStoreDetailProvider.get());
    return instance;
  }

  public static GetClickAndCollectOrdersUC_Factory create(Provider<OrderWs> orderWsProvider,
      Provider<GetPhysicalStoreDetailUC> getStoreDetailProvider) {
    return new GetClickAndCollectOrdersUC_Factory(orderWsProvider, getStoreDetailProvider);
  }

  public static GetClickAndCollectOrdersUC newInstance() {
    return new GetClickAndCollectOrdersUC();
  }
}
