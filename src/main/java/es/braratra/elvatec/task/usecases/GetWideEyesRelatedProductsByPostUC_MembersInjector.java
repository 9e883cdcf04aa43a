/*
 * Dagger member injector for GetWideEyesRelatedProductsByPostUC, covering three fields: productWs,
 * wideEyesWs and a GetWsProductListWithDetailUC held in getWsProductDetailListFromIdsUC. Providers
 * are stored once and queried on each injectMembers call. Each value is written directly into its
 * field by a static inject method, so the fields must be visible from this package. A provider
 * that returns null leaves its field null.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.ProductWs;
import es.braratra.elvatec.data.ws.WideEyesWs;

import javax.inject.Provider;

/**
 * Injects productWs, wideEyesWs and getWsProductDetailListFromIdsUC into
 * GetWideEyesRelatedProductsByPostUC.
 */
public final class GetWideEyesRelatedProductsByPostUC_MembersInjector
    implements MembersInjector<GetWideEyesRelatedProductsByPostUC> {
  /**
   * One provider per field is kept rather than a value, so repeated injection asks again.
   */
  private final Provider<ProductWs> productWsProvider;

  private final Provider<WideEyesWs> wideEyesWsProvider;

  private final Provider<GetWsProductListWithDetailUC> getWsProductDetailListFromIdsUCProvider;

  public GetWideEyesRelatedProductsByPostUC_MembersInjector(Provider<ProductWs> productWsProvider,
      Provider<WideEyesWs> wideEyesWsProvider,
      Provider<GetWsProductListWithDetailUC> getWsProductDetailListFromIdsUCProvider) {
    this.productWsProvider = productWsProvider;
    this.wideEyesWsProvider = wideEyesWsProvider;
    this.getWsProductDetailListFromIdsUCProvider = getWsProductDetailListFromIdsUCProvider;
  }

  public static MembersInjector<GetWideEyesRelatedProductsByPostUC> create(
      Provider<ProductWs> productWsProvider, Provider<WideEyesWs> wideEyesWsProvider,
      Provider<GetWsProductListWithDetailUC> getWsProductDetailListFromIdsUCProvider) {
    return new GetWideEyesRelatedProductsByPostUC_MembersInjector(productWsProvider,
        wideEyesWsProvider, getWsProductDetailListFromIdsUCProvider);
  }

  /**
   * Order is product web service, then WideEyes web service, then the product-list use case. A
   * provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(GetWideEyesRelatedProductsByPostUC instance) {
    injectProductWs(instance, productWsProvider.get());
    injectWideEyesWs(instance, wideEyesWsProvider.get());
    injectGetWsProductDetailListFromIdsUC(instance, getWsProductDetailListFromIdsUCProvider.get());
  }

  public static void injectProductWs(GetWideEyesRelatedProductsByPostUC instance,
      ProductWs productWs) {
    instance.productWs = productWs;
  }

  public static void injectWideEyesWs(GetWideEyesRelatedProductsByPostUC instance,
      WideEyesWs wideEyesWs) {
    instance.wideEyesWs = wideEyesWs;
  }

  /**
   * Static, so this field alone can be set from outside without building an injector.
   */
  public static void injectGetWsProductDetailListFromIdsUC(
      GetWideEyesRelatedProductsByPostUC instance,
      GetWsProductListWithDetailUC getWsProductDetailListFromIdsUC) {
    instance.getWsProductDetailListFromIdsUC = getWsProductDetailListFromIdsUC;
  }
}
