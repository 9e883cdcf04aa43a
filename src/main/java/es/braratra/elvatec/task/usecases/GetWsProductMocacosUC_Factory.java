/*
 * Creates GetWsProductMocacosUC objects. get() calls the no-argument constructor, then sets
 * productWs and getWsProductStockListUC through GetWsProductMocacosUC_MembersInjector, asking each
 * provider once per call.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.ProductWs;

import javax.inject.Provider;

public final class GetWsProductMocacosUC_Factory implements Factory<GetWsProductMocacosUC> {
  private final Provider<ProductWs> productWsProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  public GetWsProductMocacosUC_Factory(Provider<ProductWs> productWsProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider) {
    this.productWsProvider = productWsProvider;
    this.getWsProductStockListUCProvider = getWsProductStockListUCProvider;
  }

  @Override
  public GetWsProductMocacosUC get() {
    GetWsProductMocacosUC instance = newInstance();
    GetWsProductMocacosUC_MembersInjector.injectProductWs(instance, productWsProvider.get());
    GetWsProductMocacosUC_MembersInjector.injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
    return instance;
  }

  /**
   * Only keeps the providers; no dependency is fetched until get() is called.
   */
  public static GetWsProductMocacosUC_Factory create(Provider<ProductWs> productWsProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider) {
    return new GetWsProductMocacosUC_Factory(productWsProvider, getWsProductStockListUCProvider);
  }

  /**
   * Skips injection, so both fields stay null.
   */
  public static GetWsProductMocacosUC newInstance() {
    return new GetWsProductMocacosUC();
  }
}
