/*
 * Fills the four injected fields of an existing GetWsProductListUC. injectMembers pulls one value
 * from each provider and hands it to a static inject method, and each of these writes one
 * package-private field directly, which is why this class sits in the same package.
 * GetWsProductListUC_Factory calls the same static methods, so both paths assign the same fields
 * in the same order. A provider that returns null leaves that field null.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.ProductWs;

import javax.inject.Provider;

public final class GetWsProductListUC_MembersInjector implements MembersInjector<GetWsProductListUC> {
  private final Provider<ProductWs> mProductWsProvider;

  private final Provider<GetWsProductDetailUC> mGetWsProductDetailUCProvider;

  private final Provider<GetWsCategoryStockListUC> mGetWsCategoryStockListUCProvider;

  private final Provider<GetWsProductBundleColorsByPartNumberUC> getWsProductBundleColorsByPartNumberUCProvider;

  public GetWsProductListUC_MembersInjector(Provider<ProductWs> mProductWsProvider,
      Provider<GetWsProductDetailUC> mGetWsProductDetailUCProvider,
      Provider<GetWsCategoryStockListUC> mGetWsCategoryStockListUCProvider,
      Provider<GetWsProductBundleColorsByPartNumberUC> getWsProductBundleColorsByPartNumberUCProvider) {
    this.mProductWsProvider = mProductWsProvider;
    this.mGetWsProductDetailUCProvider = mGetWsProductDetailUCProvider;
    this.mGetWsCategoryStockListUCProvider = mGetWsCategoryStockListUCProvider;
    this.getWsProductBundleColorsByPartNumberUCProvider = getWsProductBundleColorsByPartNumberUCProvider;
  }

  /**
   * Only stores the providers; no value is requested until injectMembers runs.
   */
  public static MembersInjector<GetWsProductListUC> create(
      Provider<ProductWs> mProductWsProvider,
      Provider<GetWsProductDetailUC> mGetWsProductDetailUCProvider,
      Provider<GetWsCategoryStockListUC> mGetWsCategoryStockListUCProvider,
      Provider<GetWsProductBundleColorsByPartNumberUC> getWsProductBundleColorsByPartNumberUCProvider) {
    return new GetWsProductListUC_MembersInjector(mProductWsProvider, mGetWsProductDetailUCProvider, mGetWsCategoryStockListUCProvider, getWsProductBundleColorsByPartNumberUCProvider);
  }

  @Override
  public void injectMembers(GetWsProductListUC instance) {
    injectMProductWs(instance, mProductWsProvider.get());
    injectMGetWsProductDetailUC(instance, mGetWsProductDetailUCProvider.get());
    injectMGetWsCategoryStockListUC(instance, mGetWsCategoryStockListUCProvider.get());
    injectGetWsProductBundleColorsByPartNumberUC(instance, getWsProductBundleColorsByPartNumberUCProvider.get());
  }

  /**
   * A plain field write with no null check.
   */
  public static void injectMProductWs(GetWsProductListUC instance, ProductWs mProductWs) {
    instance.mProductWs = mProductWs;
  }

  public static void injectMGetWsProductDetailUC(GetWsProductListUC instance,
      GetWsProductDetailUC mGetWsProductDetailUC) {
    instance.mGetWsProductDetailUC = mGetWsProductDetailUC;
  }

  public static void injectMGetWsCategoryStockListUC(GetWsProductListUC instance,
      GetWsCategoryStockListUC mGetWsCategoryStockListUC) {
    instance.mGetWsCategoryStockListUC = mGetWsCategoryStockListUC;
  }

  public static void injectGetWsProductBundleColorsByPartNumberUC(GetWsProductListUC instance,
      GetWsProductBundleColorsByPartNumberUC getWsProductBundleColorsByPartNumberUC) {
    instance.getWsProductBundleColorsByPartNumberUC = getWsProductBundleColorsByPartNumberUC;
  }
}
