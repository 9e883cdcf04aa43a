/*
 * Sets the stockWs and sessionData fields of an existing GetWsPhysicalStockUC from two providers.
 * injectMembers fetches a value from each provider and passes it to the static setters, which the
 * factory also calls after construction.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.StockWs;

import javax.inject.Provider;

public final class GetWsPhysicalStockUC_MembersInjector implements MembersInjector<GetWsPhysicalStockUC> {
  private final Provider<StockWs> stockWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetWsPhysicalStockUC_MembersInjector(Provider<StockWs> stockWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.stockWsProvider = stockWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<GetWsPhysicalStockUC> create(Provider<StockWs> stockWsProvider,
      Provider<SessionData> sessionDataProvider) {
      return new GetWsPhysicalStockUC_MembersInjector(stockWsProvider, sessionDataProvider);
  }

  /**
   * Each call asks both providers again and overwrites whatever fields the instance already held.
   */
  @Override
  public void injectMembers(GetWsPhysicalStockUC instance) {
    injectStockWs(instance, stockWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * Writes the package-visible field directly and accepts null as given.
   */
  public static void injectStockWs(GetWsPhysicalStockUC instance, StockWs stockWs) {
    instance.stockWs = stockWs;
  }

  public static void injectSessionData(GetWsPhysicalStockUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
