/*
 * Dagger factory for GetWsProductStockListUC. get creates the instance with its no-argument
 * constructor, then sets its StockWs field through the members injector. A fresh provider value is
 * taken on each call.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.StockWs;

import javax.inject.Provider;

public final class GetWsProductStockListUC_Factory implements Factory<GetWsProductStockListUC> {
  private final Provider<StockWs> stockWsProvider;

  public GetWsProductStockListUC_Factory(Provider<StockWs> stockWsProvider) {
    this.stockWsProvider = stockWsProvider;
  }

  @Override
  public GetWsProductStockListUC get() {
    GetWsProductStockListUC instance = newInstance();
    // The field is set only after construction, because the constructor takes no arguments, so
    // stockWs is null until this line runs.
    GetWsProductStockListUC_MembersInjector.injectStockWs(instance, stockWsProvider.get());
    return instance;
  }

  public static GetWsProductStockListUC_Factory create(Provider<StockWs> stockWsProvider) {
    return new GetWsProductStockListUC_Factory(stockWsProvider);
  }

  public static GetWsProductStockListUC newInstance() {
    return new GetWsProductStockListUC();
  }
}
