/*
 * Dagger factory that builds a GetWsShoppingCartUC with its no-argument constructor and then fills
 * its three injected fields from the providers held here. The static helpers of
 * GetWsShoppingCartUC_MembersInjector do the field writes, so both classes must agree on the same
 * set of fields.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.CartWs;

import javax.inject.Provider;

public final class GetWsShoppingCartUC_Factory implements Factory<GetWsShoppingCartUC> {
  private final Provider<CartWs> cartWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  public GetWsShoppingCartUC_Factory(
      Provider<CartWs> cartWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider) {
    this.cartWsProvider = cartWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.getWsProductStockListUCProvider = getWsProductStockListUCProvider;
  }

  @Override
  public GetWsShoppingCartUC get() {
    // Each call asks every provider again and returns a new use case. The instance's fields stay
    // null until the three inject calls below run, so an object taken from newInstance alone has
    // no collaborators.
    GetWsShoppingCartUC instance = newInstance();
    GetWsShoppingCartUC_MembersInjector.injectCartWs(instance, cartWsProvider.get());
    GetWsShoppingCartUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    GetWsShoppingCartUC_MembersInjector.injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static GetWsShoppingCartUC_Factory create(
      Provider<CartWs> cartWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider) {
    return new GetWsShoppingCartUC_Factory(cartWsProvider, sessionDataProvider, getWsProductStockListUCProvider);
  }

  public static GetWsShoppingCartUC newInstance() {
    return new GetWsShoppingCartUC();
  }
}
