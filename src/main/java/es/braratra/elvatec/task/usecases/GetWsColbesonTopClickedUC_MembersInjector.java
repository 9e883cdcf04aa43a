/*
 * Injects four dependencies into an existing GetWsColbesonTopClickedUC: the ColbensonWs service,
 * the product stock-list and product-with-detail use cases, and SessionData. injectMembers fetches
 * each one from its provider in that fixed order on every call. Each of the four public static
 * setters assigns one field, and GetWsColbesonTopClickedUC_Factory also calls them one by one, so
 * both classes set the fields the same way.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.ColbensonWs;

import javax.inject.Provider;

public final class GetWsColbesonTopClickedUC_MembersInjector implements MembersInjector<GetWsColbesonTopClickedUC> {
  private final Provider<ColbensonWs> colbensonWsProvider;

  /**
   * Provider of another use case; each injectMembers call requests a value, so whether it is
   * shared across callers depends on that use case's binding.
   */
  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  private final Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetWsColbesonTopClickedUC_MembersInjector(Provider<ColbensonWs> colbensonWsProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider,
      Provider<SessionData> sessionDataProvider) {
    this.colbensonWsProvider = colbensonWsProvider;
    this.getWsProductStockListUCProvider = getWsProductStockListUCProvider;
    this.getWsProductListWithDetailUCProvider = getWsProductListWithDetailUCProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<GetWsColbesonTopClickedUC> create(
      Provider<ColbensonWs> colbensonWsProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<GetWsProductListWithDetailUC> getWsProductListWithDetailUCProvider,
      Provider<SessionData> sessionDataProvider) {
    return new GetWsColbesonTopClickedUC_MembersInjector(colbensonWsProvider, getWsProductStockListUCProvider, getWsProductListWithDetailUCProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(GetWsColbesonTopClickedUC instance) {
    // If any provider in this sequence throws, the fields already set stay set and the later ones
    // keep their previous values.
    injectColbensonWs(instance, colbensonWsProvider.get());
    injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
    injectGetWsProductListWithDetailUC(instance, getWsProductListWithDetailUCProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static void injectColbensonWs(GetWsColbesonTopClickedUC instance,
      ColbensonWs colbensonWs) {
    // Each setter writes a field directly, so all four fields must remain visible to this package.
    instance.colbensonWs = colbensonWs;
  }

  public static void injectGetWsProductStockListUC(GetWsColbesonTopClickedUC instance,
      GetWsProductStockListUC getWsProductStockListUC) {
    instance.getWsProductStockListUC = getWsProductStockListUC;
  }

  public static void injectGetWsProductListWithDetailUC(GetWsColbesonTopClickedUC instance,
      GetWsProductListWithDetailUC getWsProductListWithDetailUC) {
    instance.getWsProductListWithDetailUC = getWsProductListWithDetailUC;
  }

  public static void injectSessionData(GetWsColbesonTopClickedUC instance,
      SessionData sessionData) {
    // Last of the four assignments; calling a setter again overwrites the prior reference without
    // any check.
    instance.sessionData = sessionData;
  }
}
