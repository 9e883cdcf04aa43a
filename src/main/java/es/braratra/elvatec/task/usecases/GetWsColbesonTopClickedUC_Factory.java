/*
 * Builds GetWsColbesonTopClickedUC objects that depend on the ColbensonWs service, on two other
 * use cases (GetWsProductStockListUC and GetWsProductListWithDetailUC) and on SessionData. get()
 * constructs an empty instance, then sets the four fields one after another through the static
 * setters of GetWsColbesonTopClickedUC_MembersInjector, asking each provider at that moment.
 * Whether the two nested use cases are new on each call or shared depends on how their providers
 * are bound.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.ColbensonWs;

import javax.inject.Provider;

public final class GetWsColbesonTopClickedUC_Factory implements Factory<GetWsColbesonTopClickedUC> {
  private final Provider<ColbensonWs> colbensonWsProvider;

  /**
   * Held as a provider, so the stock-list use case is resolved only when get() runs, not when this
   * factory is built.
   */
  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  private final Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetWsColbesonTopClickedUC_Factory(Provider<ColbensonWs> colbensonWsProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider,
      Provider<SessionData> sessionDataProvider) {
    this.colbensonWsProvider = colbensonWsProvider;
    this.getWsProductStockListUCProvider = getWsProductStockListUCProvider;
    this.getWsProductListWithDetailUCProvider = getWsProductListWithDetailUCProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public GetWsColbesonTopClickedUC get() {
    GetWsColbesonTopClickedUC instance = newInstance();
    // Fields are filled in declaration order; an exception from any provider stops the remaining
    // assignments, and no instance is returned.
    GetWsColbesonTopClickedUC_MembersInjector.injectColbensonWs(instance, colbensonWsProvider.get());
    GetWsColbesonTopClickedUC_MembersInjector.injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
    GetWsColbesonTopClickedUC_MembersInjector.injectGetWsProductListWithDetailUC(instance, getWsProductListWithDetailUCProvider.get());
    GetWsColbesonTopClickedUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    return instance;
  }

  public static GetWsColbesonTopClickedUC_Factory create(
      Provider<ColbensonWs> colbensonWsProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider,
      Provider<SessionData> sessionDataProvider) {
    return new GetWsColbesonTopClickedUC_Factory(colbensonWsProvider, getWsProductStockListUCProvider, getWsProductListWithDetailUCProvider, sessionDataProvider);
  }

  /**
   * Leaves all four fields null until the setters run.
   */
  public static GetWsColbesonTopClickedUC newInstance() {
    return new GetWsColbesonTopClickedUC();
  }
}
