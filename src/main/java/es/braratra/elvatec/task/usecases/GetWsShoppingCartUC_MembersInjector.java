/*
 * Dagger members injector that writes CartWs, SessionData and GetWsProductStockListUC into the
 * package-visible fields of an already constructed GetWsShoppingCartUC. injectMembers takes one
 * value from each provider and hands it to a static setter. The matching factory also calls these
 * setters directly, so a field added to the use case needs a provider here and a setter call in
 * both paths.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.CartWs;

import javax.inject.Provider;

public final class GetWsShoppingCartUC_MembersInjector implements MembersInjector<GetWsShoppingCartUC> {
  private final Provider<CartWs> cartWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  public GetWsShoppingCartUC_MembersInjector(
      Provider<CartWs> cartWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider) {
    this.cartWsProvider = cartWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.getWsProductStockListUCProvider = getWsProductStockListUCProvider;
  }

  public static MembersInjector<GetWsShoppingCartUC> create(
      Provider<CartWs> cartWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider) {
    return new GetWsShoppingCartUC_MembersInjector(cartWsProvider, sessionDataProvider, getWsProductStockListUCProvider);
  }

  @Override
  public void injectMembers(GetWsShoppingCartUC instance) {
    // Fields are set in a fixed order, with one provider lookup each. If a provider throws, the
    // fields after it are left unset.
    injectCartWs(instance, cartWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
  }

  /**
   * Plain assignment with no null check. Injecting the same instance again simply overwrites the
   * previous value.
   */
  public static void injectCartWs(GetWsShoppingCartUC instance, CartWs cartWs) {
    instance.cartWs = cartWs;
  }

  public static void injectSessionData(GetWsShoppingCartUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectGetWsProductStockListUC(GetWsShoppingCartUC instance,
      GetWsProductStockListUC getWsProductStockListUC) {
    instance.getWsProductStockListUC = getWsProductStockListUC;
  }
}
