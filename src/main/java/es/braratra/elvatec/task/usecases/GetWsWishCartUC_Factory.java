/*
 * Produces GetWsWishCartUC instances for Dagger from four providers: the wish web service, session
 * data, the wish cart manager and a product stock list use case. Each get() builds a new instance
 * with the no-argument constructor and then sets the four fields through the members injector's
 * static methods, asking every provider for a value at that moment. Nothing is fetched when the
 * factory itself is created.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.WishWs;
import es.braratra.elvatec.manager.WishCartManager;

import javax.inject.Provider;

public final class GetWsWishCartUC_Factory implements Factory<GetWsWishCartUC> {
  private final Provider<WishWs> wishWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<WishCartManager> wishCartManagerProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  public GetWsWishCartUC_Factory(Provider<WishWs> wishWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<WishCartManager> wishCartManagerProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider) {
    this.wishWsProvider = wishWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.wishCartManagerProvider = wishCartManagerProvider;
    this.getWsProductStockListUCProvider = getWsProductStockListUCProvider;
  }

  @Override
  public GetWsWishCartUC get() {
    GetWsWishCartUC instance = newInstance();
    // The four fields are set one after another in a fixed order, and all are in place before the
    // instance is returned.
    GetWsWishCartUC_MembersInjector.injectWishWs(instance, wishWsProvider.get());
    GetWsWishCartUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    GetWsWishCartUC_MembersInjector.injectWishCartManager(instance, wishCartManagerProvider.get());
    GetWsWishCartUC_MembersInjector.injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
    return instance;
  }

  /**
   * Static creation point that only stores the providers.
   */
  public static GetWsWishCartUC_Factory create(Provider<WishWs> wishWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<WishCartManager> wishCartManagerProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider) {
    return new GetWsWishCartUC_Factory(wishWsProvider, sessionDataProvider, wishCartManagerProvider, getWsProductStockListUCProvider);
  }

  public static GetWsWishCartUC newInstance() {
    return new GetWsWishCartUC();
  }
}
