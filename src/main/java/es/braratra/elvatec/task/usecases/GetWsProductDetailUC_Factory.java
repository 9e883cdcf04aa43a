/*
 * Dagger factory that builds GetWsProductDetailUC. It creates the use case with its no-argument
 * constructor and then fills its four injected fields from providers through the members injector.
 * Each get() call produces a new instance and asks every provider again, so whether dependencies
 * are shared depends on how those providers are scoped.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.ProductWs;

import javax.inject.Provider;

public final class GetWsProductDetailUC_Factory implements Factory<GetWsProductDetailUC> {
  private final Provider<ProductWs> productWsProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  private final Provider<GetWsProductBundleColorsByPartNumberUC> getWsProductBundleColorsByPartNumberUCProvider;

  private final Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider;

  public GetWsProductDetailUC_Factory(Provider<ProductWs> productWsProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<GetWsProductBundleColorsByPartNumberUC> getWsProductBundleColorsByPartNumberUCProvider,
      Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider) {
    this.productWsProvider = productWsProvider;
    this.getWsProductStockListUCProvider = getWsProductStockListUCProvider;
    this.getWsProductBundleColorsByPartNumberUCProvider = getWsProductBundleColorsByPartNumberUCProvider;
    this.getWsProductListWithDetailUCProvider = getWsProductListWithDetailUCProvider;
  }

  /**
   * Construction and field injection happen together here. The four inject calls follow the
   * fields' declaration order, but each only assigns its own field, so none depends on another.
   */
  @Override
  public GetWsProductDetailUC get() {
    GetWsProductDetailUC instance = newInstance();
    GetWsProductDetailUC_MembersInjector.injectProductWs(instance, productWsProvider.get());
    GetWsProductDetailUC_MembersInjector.injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
    GetWsProductDetailUC_MembersInjector.injectGetWsProductBundleColorsByPartNumberUC(instance, getWsProductBundleColorsByPartNumberUCProvider.get());
    GetWsProductDetailUC_MembersInjector.injectGetWsProductListWithDetailUC(instance, getWsProductListWithDetailUCProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the providers; nothing is resolved until get() runs.
   */
  public static GetWsProductDetailUC_Factory create(Provider<ProductWs> productWsProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<GetWsProductBundleColorsByPartNumberUC> getWsProductBundleColorsByPartNumberUCProvider,
      Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider) {
    return new GetWsProductDetailUC_Factory(productWsProvider, getWsProductStockListUCProvider, getWsProductBundleColorsByPartNumberUCProvider, getWsProductListWithDetailUCProvider);
  }

  /**
   * Skips injection, so an instance from here has null dependency fields until the inject methods
   * are applied.
   */
  public static GetWsProductDetailUC newInstance() {
    return new GetWsProductDetailUC();
  }
}
