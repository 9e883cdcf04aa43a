/*
 * Assigns the two injected fields of a GetWsProductListWithDetailUC. injectMembers takes one value
 * from each provider and passes it to the matching static method, which writes the package-private
 * field directly. The factory in this package reuses those static methods, so both paths set the
 * same fields.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.ProductWs;

import javax.inject.Provider;

public final class GetWsProductListWithDetailUC_MembersInjector implements MembersInjector<GetWsProductListWithDetailUC> {
  private final Provider<ProductWs> productWsProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  public GetWsProductListWithDetailUC_MembersInjector(Provider<ProductWs> productWsProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider) {
    this.productWsProvider = productWsProvider;
    this.getWsProductStockListUCProvider = getWsProductStockListUCProvider;
  }

  public static MembersInjector<GetWsProductListWithDetailUC> create(
      Provider<ProductWs> productWsProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider) {
    return new GetWsProductListWithDetailUC_MembersInjector(productWsProvider, getWsProductStockListUCProvider);
  }

  @Override
  public void injectMembers(GetWsProductListWithDetailUC instance) {
    injectProductWs(instance, productWsProvider.get());
    injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
  }

  /**
   * A direct assignment, so a null argument is stored as it is.
   */
  public static void injectProductWs(GetWsProductListWithDetailUC instance, ProductWs productWs) {
    instance.productWs = productWs;
  }

  public static void injectGetWsProductStockListUC(GetWsProductListWithDetailUC instance,
      GetWsProductStockListUC getWsProductStockListUC) {
    instance.getWsProductStockListUC = getWsProductStockListUC;
  }
}
