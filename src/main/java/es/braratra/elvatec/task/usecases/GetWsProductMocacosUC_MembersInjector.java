/*
 * Sets the productWs and getWsProductStockListUC fields of an existing GetWsProductMocacosUC.
 * injectMembers fetches one value per provider and delegates to the static inject methods, which
 * write the package-private fields directly and are shared with GetWsProductMocacosUC_Factory.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.ProductWs;

import javax.inject.Provider;

public final class GetWsProductMocacosUC_MembersInjector implements MembersInjector<GetWsProductMocacosUC> {
  private final Provider<ProductWs> productWsProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  public GetWsProductMocacosUC_MembersInjector(Provider<ProductWs> productWsProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider) {
    this.productWsProvider = productWsProvider;
    this.getWsProductStockListUCProvider = getWsProductStockListUCProvider;
  }

  public static MembersInjector<GetWsProductMocacosUC> create(
      Provider<ProductWs> productWsProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider) {
    return new GetWsProductMocacosUC_MembersInjector(productWsProvider, getWsProductStockListUCProvider);
  }

  @Override
  public void injectMembers(GetWsProductMocacosUC instance) {
    injectProductWs(instance, productWsProvider.get());
    injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
  }

  public static void injectProductWs(GetWsProductMocacosUC instance, ProductWs productWs) {
    instance.productWs = productWs;
  }

  /**
   * Stores the argument unchanged, including null.
   */
  public static void injectGetWsProductStockListUC(GetWsProductMocacosUC instance,
      GetWsProductStockListUC getWsProductStockListUC) {
    instance.getWsProductStockListUC = getWsProductStockListUC;
  }
}
