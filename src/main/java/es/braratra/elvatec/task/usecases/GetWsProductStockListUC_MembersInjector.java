/*
 * Fills the injected StockWs field of a GetWsProductStockListUC that already exists. The static
 * injectStockWs is shared with the factory, and injectMembers takes one value from the provider
 * for each instance.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.StockWs;

import javax.inject.Provider;

public final class GetWsProductStockListUC_MembersInjector implements MembersInjector<GetWsProductStockListUC> {
  private final Provider<StockWs> stockWsProvider;

  public GetWsProductStockListUC_MembersInjector(Provider<StockWs> stockWsProvider) {
    this.stockWsProvider = stockWsProvider;
  }

  public static MembersInjector<GetWsProductStockListUC> create(Provider<StockWs> stockWsProvider) {
    return new GetWsProductStockListUC_MembersInjector(stockWsProvider);
  }

  @Override
  public void injectMembers(GetWsProductStockListUC instance) {
    injectStockWs(instance, stockWsProvider.get());
  }

  public static void injectStockWs(GetWsProductStockListUC instance, StockWs stockWs) {
    // The field is package-private, so a direct assignment from this class works only because both
    // classes are in the same package.
    instance.stockWs = stockWs;
  }
}
