/*
 * Dagger member injector for GetWideEyesRecommendationRelatedProductsByPostUC, with two injected
 * fields. The constructor or create stores a provider for each. injectMembers reads both providers
 * and assigns the values through the static inject methods, which write the fields directly, so
 * the fields must be reachable from this package. Nothing checks the values for null.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.WideEyesWs;

import javax.inject.Provider;

/**
 * Injects wideEyesWs and getWsProductDetailListFromIdsUC into
 * GetWideEyesRecommendationRelatedProductsByPostUC.
 */
public final class GetWideEyesRecommendationRelatedProductsByPostUC_MembersInjector
    implements MembersInjector<GetWideEyesRecommendationRelatedProductsByPostUC> {
  private final Provider<WideEyesWs> wideEyesWsProvider;

  /**
   * Its value lands in the field named getWsProductDetailListFromIdsUC, which holds a
   * GetWsProductListWithDetailUC.
   */
  private final Provider<GetWsProductListWithDetailUC> getWsProductDetailListFromIdsUCProvider;

  public GetWideEyesRecommendationRelatedProductsByPostUC_MembersInjector(
      Provider<WideEyesWs> wideEyesWsProvider,
      Provider<GetWsProductListWithDetailUC> getWsProductDetailListFromIdsUCProvider) {
    this.wideEyesWsProvider = wideEyesWsProvider;
    this.getWsProductDetailListFromIdsUCProvider = getWsProductDetailListFromIdsUCProvider;
  }

  public static MembersInjector<GetWideEyesRecommendationRelatedProductsByPostUC> create(
      Provider<WideEyesWs> wideEyesWsProvider,
      Provider<GetWsProductListWithDetailUC> getWsProductDetailListFromIdsUCProvider) {
    return new GetWideEyesRecommendationRelatedProductsByPostUC_MembersInjector(wideEyesWsProvider,
        getWsProductDetailListFromIdsUCProvider);
  }

  /**
   * WideEyesWs is set before the product-list use case, and each call asks both providers again.
   */
  @Override
  public void injectMembers(GetWideEyesRecommendationRelatedProductsByPostUC instance) {
    injectWideEyesWs(instance, wideEyesWsProvider.get());
    injectGetWsProductDetailListFromIdsUC(instance, getWsProductDetailListFromIdsUCProvider.get());
  }

  public static void injectWideEyesWs(GetWideEyesRecommendationRelatedProductsByPostUC instance,
      WideEyesWs wideEyesWs) {
    instance.wideEyesWs = wideEyesWs;
  }

  public static void injectGetWsProductDetailListFromIdsUC(
      GetWideEyesRecommendationRelatedProductsByPostUC instance,
      GetWsProductListWithDetailUC getWsProductDetailListFromIdsUC) {
    instance.getWsProductDetailListFromIdsUC = getWsProductDetailListFromIdsUC;
  }
}
