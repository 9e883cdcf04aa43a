/*
 * Builds GetWsMeccanoRecommendationUC with its empty constructor, then fills five fields: the
 * MeccanoWs service and the GetWsProductListWithDetailUC, GetWsMeccanoRelatedsUC,
 * GetWsProductDetailUC and GetWsProductStockListUC use cases. The Providers are captured once in
 * the constructor. get() resolves every one of them on each call and writes the results through
 * the static setters of GetWsMeccanoRecommendationUC_MembersInjector.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.MeccanoWs;

import javax.inject.Provider;

public final class GetWsMeccanoRecommendationUC_Factory implements Factory<GetWsMeccanoRecommendationUC> {
  private final Provider<MeccanoWs> meccanoWsProvider;

  private final Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider;

  private final Provider<GetWsMeccanoRelatedsUC> getWsMeccanoRelatedsUCProvider;

  private final Provider<GetWsProductDetailUC> getWsProductDetailUCProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  /**
   * The constructor only stores the five Providers and resolves none of them, so nothing is built
   * until an instance is requested through get().
   */
  public GetWsMeccanoRecommendationUC_Factory(Provider<MeccanoWs> meccanoWsProvider,
      Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider,
      Provider<GetWsMeccanoRelatedsUC> getWsMeccanoRelatedsUCProvider,
      Provider<GetWsProductDetailUC> getWsProductDetailUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider) {
    this.meccanoWsProvider = meccanoWsProvider;
    this.getWsProductListWithDetailUCProvider = getWsProductListWithDetailUCProvider;
    this.getWsMeccanoRelatedsUCProvider = getWsMeccanoRelatedsUCProvider;
    this.getWsProductDetailUCProvider = getWsProductDetailUCProvider;
    this.getWsProductStockListUCProvider = getWsProductStockListUCProvider;
  }

  @Override
  public GetWsMeccanoRecommendationUC get() {
    // Each get() resolves all five Providers afresh. GetWsMeccanoRelatedsUC, built through its own
    // factory, also receives a GetWsProductDetailUC; whether that is the same object as the one
    // set here depends on how that binding is provided.
    GetWsMeccanoRecommendationUC instance = newInstance();
    GetWsMeccanoRecommendationUC_MembersInjector.injectMeccanoWs(instance, meccanoWsProvider.get());
    GetWsMeccanoRecommendationUC_MembersInjector.injectGetWsProductListWithDetailUC(instance, getWsProductListWithDetailUCProvider.get());
    GetWsMeccanoRecommendationUC_MembersInjector.injectGetWsMeccanoRelatedsUC(instance, getWsMeccanoRelatedsUCProvider.get());
    GetWsMeccanoRecommendationUC_MembersInjector.injectGetWsProductDetailUC(instance, getWsProductDetailUCProvider.get());
    GetWsMeccanoRecommendationUC_MembersInjector.injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
    return instance;
  }

  public static GetWsMeccanoRecommendationUC_Factory create(Provider<MeccanoWs> meccanoWsProvider,
      Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider,
      Provider<GetWsMeccanoRelatedsUC> getWsMeccanoRelatedsUCProvider,
      Provider<GetWsProductDetailUC> getWsProductDetailUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider) {
    // create is a static shorthand for the constructor and takes the same five Providers in the
    // same order.
    return new GetWsMeccanoRecommendationUC_Factory(meccanoWsProvider, getWsProductListWithDetailUCProvider, getWsMeccanoRelatedsUCProvider, getWsProductDetailUCProvider, getWsProductStockListUCProvider);
  }

  public static GetWsMeccanoRecommendationUC newInstance() {
    return new GetWsMeccanoRecommendationUC();
  }
}
