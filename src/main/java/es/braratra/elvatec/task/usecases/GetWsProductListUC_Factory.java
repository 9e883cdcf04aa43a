/*
 * Builds ready-to-use GetWsProductListUC instances. get() constructs one through the no-argument
 * constructor, then assigns its four dependencies through the static methods of
 * GetWsProductListUC_MembersInjector. Each get() call asks every provider once, so whether
 * dependencies are shared depends on those providers. The constructor and create only store the
 * providers, and nothing is fetched until get().
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.ProductWs;

import javax.inject.Provider;

public final class GetWsProductListUC_Factory implements Factory<GetWsProductListUC> {
  /**
   * Providers for the four injected fields, listed in the order get() assigns them.
   */
  private final Provider<ProductWs> mProductWsProvider;

  private final Provider<GetWsProductDetailUC> mGetWsProductDetailUCProvider;

  private final Provider<GetWsCategoryStockListUC> mGetWsCategoryStockListUCProvider;

  private final Provider<GetWsProductBundleColorsByPartNumberUC> getWsProductBundleColorsByPartNumberUCProvider;

  public GetWsProductListUC_Factory(Provider<ProductWs> mProductWsProvider,
      Provider<GetWsProductDetailUC> mGetWsProductDetailUCProvider,
      Provider<GetWsCategoryStockListUC> mGetWsCategoryStockListUCProvider,
      Provider<GetWsProductBundleColorsByPartNumberUC> getWsProductBundleColorsByPartNumberUCProvider) {
    this.mProductWsProvider = mProductWsProvider;
    this.mGetWsProductDetailUCProvider = mGetWsProductDetailUCProvider;
    this.mGetWsCategoryStockListUCProvider = mGetWsCategoryStockListUCProvider;
    this.getWsProductBundleColorsByPartNumberUCProvider = getWsProductBundleColorsByPartNumberUCProvider;
  }

  @Override
  public GetWsProductListUC get() {
    // newInstance returns an object whose fields are still null, so all four inject calls below
    // must run before it is used.
    GetWsProductListUC instance = newInstance();
    GetWsProductListUC_MembersInjector.injectMProductWs(instance, mProductWsProvider.get());
    GetWsProductListUC_MembersInjector.injectMGetWsProductDetailUC(instance, mGetWsProductDetailUCProvider.get());
    GetWsProductListUC_MembersInjector.injectMGetWsCategoryStockListUC(instance, mGetWsCategoryStockListUCProvider.get());
    GetWsProductListUC_MembersInjector.injectGetWsProductBundleColorsByPartNumberUC(instance, getWsProductBundleColorsByPartNumberUCProvider.get());
    return instance;
  }

  public static GetWsProductListUC_Factory create(Provider<ProductWs> mProductWsProvider,
      Provider<GetWsProductDetailUC> mGetWsProductDetailUCProvider,
      Provider<GetWsCategoryStockListUC> mGetWsCategoryStockListUCProvider,
      Provider<GetWsProductBundleColorsByPartNumberUC> getWsProductBundleColorsByPartNumberUCProvider) {
    return new GetWsProductListUC_Factory(mProductWsProvider, mGetWsProductDetailUCProvider, mGetWsCategoryStockListUCProvider, getWsProductBundleColorsByPartNumberUCProvider);
  }

  /**
   * Returns an instance whose fields have not been injected; callers must fill them themselves.
   */
  public static GetWsProductListUC newInstance() {
    return new GetWsProductListUC();
  }
}
