/*
 * Sets the two injected fields of an existing GetWsCategoryStockListUC. injectMembers asks each
 * provider once per call and hands the values to the static setters, which the factory also uses.
 * Because the setters assign the fields directly, stockWs and mSessionData must stay non-private
 * and in this package.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.StockWs;

import javax.inject.Provider;

public final class GetWsCategoryStockListUC_MembersInjector implements MembersInjector<GetWsCategoryStockListUC> {
  private final Provider<StockWs> stockWsProvider;

  private final Provider<SessionData> mSessionDataProvider;

  public GetWsCategoryStockListUC_MembersInjector(Provider<StockWs> stockWsProvider,
      Provider<SessionData> mSessionDataProvider) {
    this.stockWsProvider = stockWsProvider;
    this.mSessionDataProvider = mSessionDataProvider;
  }

  public static MembersInjector<GetWsCategoryStockListUC> create(Provider<StockWs> stockWsProvider,
      Provider<SessionData> mSessionDataProvider) {
    return new GetWsCategoryStockListUC_MembersInjector(stockWsProvider, mSessionDataProvider);
  }

  /**
   * A repeated call replaces both fields with fresh provider values.
   */
  @Override
  public void injectMembers(GetWsCategoryStockListUC instance) {
    injectStockWs(instance, stockWsProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
  }

  public static void injectStockWs(GetWsCategoryStockListUC instance, StockWs stockWs) {
    instance.stockWs = stockWs;
  }

  public static void injectMSessionData(GetWsCategoryStockListUC instance,
      SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }
}
