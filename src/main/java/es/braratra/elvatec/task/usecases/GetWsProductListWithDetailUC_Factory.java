/*
 * Produces GetWsProductListWithDetailUC instances by calling its no-argument constructor and then
 * setting productWs and getWsProductStockListUC through
 * GetWsProductListWithDetailUC_MembersInjector. Each get() asks each provider for one value.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.ProductWs;

import javax.inject.Provider;

public final class GetWsProductListWithDetailUC_Factory implements Factory<GetWsProductListWithDetailUC> {
  private final Provider<ProductWs> productWsProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  public GetWsProductListWithDetailUC_Factory(Provider<ProductWs> productWsProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider) {
    this.productWsProvider = productWsProvider;
    this.getWsProductStockListUCProvider = getWsProductStockListUCProvider;
  }

  @Override
  public GetWsProductListWithDetailUC get() {
    // The fields stay null until the two inject calls below run.
    GetWsProductListWithDetailUC instance = newInstance();
    GetWsProductListWithDetailUC_MembersInjector.injectProductWs(instance, productWsProvider.get());
    GetWsProductListWithDetailUC_MembersInjector.injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
    return instance;
  }

  public static GetWsProductListWithDetailUC_Factory create(
      Provider<ProductWs> productWsProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider) {
    return new GetWsProductListWithDetailUC_Factory(productWsProvider, getWsProductStockListUCProvider);
  }

  /**
   * Returns the instance without its injected fields.
   */
  public static GetWsProductListWithDetailUC newInstance() {
    return new GetWsProductListWithDetailUC();
  }
}
