/*
 * Sets the four injected fields of an existing GetWsWishCartUC: the wish web service, session
 * data, the wish cart manager and a product stock list use case. injectMembers reads each provider
 * in turn and assigns the result, while the static inject methods take the values directly and are
 * also used by the factory after construction. Because the methods write the fields directly,
 * those fields must stay non-private and in this package.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.WishWs;
import es.braratra.elvatec.manager.WishCartManager;

import javax.inject.Provider;

public final class GetWsWishCartUC_MembersInjector implements MembersInjector<GetWsWishCartUC> {
  private final Provider<WishWs> wishWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<WishCartManager> wishCartManagerProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  /**
   * Only stores the providers; values are requested later, on each injection.
   */
  public GetWsWishCartUC_MembersInjector(Provider<WishWs> wishWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<WishCartManager> wishCartManagerProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider) {
    this.wishWsProvider = wishWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.wishCartManagerProvider = wishCartManagerProvider;
    this.getWsProductStockListUCProvider = getWsProductStockListUCProvider;
  }

  public static MembersInjector<GetWsWishCartUC> create(Provider<WishWs> wishWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<WishCartManager> wishCartManagerProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider) {
    return new GetWsWishCartUC_MembersInjector(wishWsProvider, sessionDataProvider, wishCartManagerProvider, getWsProductStockListUCProvider);
  }

  @Override
  public void injectMembers(GetWsWishCartUC instance) {
    // Every call asks all four providers again, in this order, so injecting the same instance
    // twice replaces each field.
    injectWishWs(instance, wishWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectWishCartManager(instance, wishCartManagerProvider.get());
    injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
  }

  public static void injectWishWs(GetWsWishCartUC instance, WishWs wishWs) {
    instance.wishWs = wishWs;
  }

  public static void injectSessionData(GetWsWishCartUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectWishCartManager(GetWsWishCartUC instance, WishCartManager wishCartManager) {
    instance.wishCartManager = wishCartManager;
  }

  /**
   * Assigns the nested use case as received; whatever value is passed, null included, is stored.
   */
  public static void injectGetWsProductStockListUC(GetWsWishCartUC instance,
      GetWsProductStockListUC getWsProductStockListUC) {
    instance.getWsProductStockListUC = getWsProductStockListUC;
  }
}
