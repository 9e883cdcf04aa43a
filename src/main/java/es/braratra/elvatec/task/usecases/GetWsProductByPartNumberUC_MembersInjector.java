/*
 * Assigns the two dependencies of an already constructed GetWsProductByPartNumberUC by writing its
 * fields directly, which needs those fields to be visible within this package. injectMembers takes
 * one value from each provider and passes it to the static setters, which the factory also calls,
 * so a change to either field in the use case affects both paths.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.ProductWs;

import javax.inject.Provider;

public final class GetWsProductByPartNumberUC_MembersInjector implements MembersInjector<GetWsProductByPartNumberUC> {
  private final Provider<ProductWs> productWsProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  public GetWsProductByPartNumberUC_MembersInjector(
      Provider<ProductWs> productWsProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider) {
    this.productWsProvider = productWsProvider;
    this.getWsProductStockListUCProvider = getWsProductStockListUCProvider;
  }

  public static MembersInjector<GetWsProductByPartNumberUC> create(
      Provider<ProductWs> productWsProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider) {
    return new GetWsProductByPartNumberUC_MembersInjector(productWsProvider, getWsProductStockListUCProvider);
  }

  /**
   * Fields are set in a fixed order, productWs first; if the second provider throws, productWs has
   * already been assigned.
   */
  @Override
  public void injectMembers(GetWsProductByPartNumberUC instance) {
    injectProductWs(instance, productWsProvider.get());
    injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
  }

  /**
   * Plain field write with no null check; passing null leaves the use case without its web
   * service.
   */
  public static void injectProductWs(GetWsProductByPartNumberUC instance, ProductWs productWs) {
    instance.productWs = productWs;
  }

  public static void injectGetWsProductStockListUC(GetWsProductByPartNumberUC instance,
      GetWsProductStockListUC getWsProductStockListUC) {
    instance.getWsProductStockListUC = getWsProductStockListUC;
  }
}
