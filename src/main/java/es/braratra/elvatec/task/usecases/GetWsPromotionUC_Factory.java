/*
 * Dagger factory for GetWsPromotionUC. get constructs the use case with no arguments and then
 * injects its StoreWs field through the members injector, reading the provider once per instance.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.StoreWs;

import javax.inject.Provider;

public final class GetWsPromotionUC_Factory implements Factory<GetWsPromotionUC> {
  private final Provider<StoreWs> storeWsProvider;

  public GetWsPromotionUC_Factory(Provider<StoreWs> storeWsProvider) {
    this.storeWsProvider = storeWsProvider;
  }

  @Override
  public GetWsPromotionUC get() {
    GetWsPromotionUC instance = newInstance();
    // storeWs stays null between construction and this call, so the instance must not be used
    // before get returns.
    GetWsPromotionUC_MembersInjector.injectStoreWs(instance, storeWsProvider.get());
    return instance;
  }

  public static GetWsPromotionUC_Factory create(Provider<StoreWs> storeWsProvider) {
    return new GetWsPromotionUC_Factory(storeWsProvider);
  }

  public static GetWsPromotionUC newInstance() {
    return new GetWsPromotionUC();
  }
}
