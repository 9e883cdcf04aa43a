/*
 * Builds GetWsCategoryStockListUC objects. get() constructs one with the no-argument constructor
 * and sets stockWs and mSessionData from their providers, fetching both on every call, so each
 * call returns a new object. create wraps the two providers in a new factory, and newInstance
 * constructs without injecting.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.StockWs;

import javax.inject.Provider;

public final class GetWsCategoryStockListUC_Factory implements Factory<GetWsCategoryStockListUC> {
  private final Provider<StockWs> stockWsProvider;

  private final Provider<SessionData> mSessionDataProvider;

  public GetWsCategoryStockListUC_Factory(Provider<StockWs> stockWsProvider,
      Provider<SessionData> mSessionDataProvider) {
    this.stockWsProvider = stockWsProvider;
    this.mSessionDataProvider = mSessionDataProvider;
  }

  @Override
  public GetWsCategoryStockListUC get() {
    // Injection order, stock service then session data, matches the members injector.
    GetWsCategoryStockListUC instance = newInstance();
    GetWsCategoryStockListUC_MembersInjector.injectStockWs(instance, stockWsProvider.get());
    GetWsCategoryStockListUC_MembersInjector.injectMSessionData(instance, mSessionDataProvider.get());
    return instance;
  }

  public static GetWsCategoryStockListUC_Factory create(Provider<StockWs> stockWsProvider,
      Provider<SessionData> mSessionDataProvider) {
    return new GetWsCategoryStockListUC_Factory(stockWsProvider, mSessionDataProvider);
  }

  public static GetWsCategoryStockListUC newInstance() {
    return new GetWsCategoryStockListUC();
  }
}
