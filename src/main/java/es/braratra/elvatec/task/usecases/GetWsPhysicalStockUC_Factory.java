/*
 * Creates GetWsPhysicalStockUC instances wired with a stock service and session data. get
 * constructs one through the no-argument constructor and then writes both fields through the
 * members injector's static setters, asking each provider once per call.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.StockWs;

import javax.inject.Provider;

public final class GetWsPhysicalStockUC_Factory implements Factory<GetWsPhysicalStockUC> {
  private final Provider<StockWs> stockWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetWsPhysicalStockUC_Factory(Provider<StockWs> stockWsProvider,
      Provider<SessionData> sessionDataProvider) {
    this.stockWsProvider = stockWsProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public GetWsPhysicalStockUC get() {
    GetWsPhysicalStockUC instance = newInstance();
    GetWsPhysicalStockUC_MembersInjector.injectStockWs(instance, stockWsProvider.get());
    GetWsPhysicalStockUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    return instance;
  }

  /**
   * Only keeps the providers; they are not called until get.
   */
  public static GetWsPhysicalStockUC_Factory create(Provider<StockWs> stockWsProvider,
      Provider<SessionData> sessionDataProvider) {
    return new GetWsPhysicalStockUC_Factory(stockWsProvider, sessionDataProvider);
  }

  /**
   * Returns a use case with no injection, so stockWs stays null until it is set, and createCall
   * needs it.
   */
  public static GetWsPhysicalStockUC newInstance() {
    return new GetWsPhysicalStockUC();
  }
}
