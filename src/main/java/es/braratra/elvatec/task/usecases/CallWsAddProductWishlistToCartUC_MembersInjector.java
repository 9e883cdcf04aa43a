/*
 * Fills the dependency fields of CallWsAddProductWishlistToCartUC from eight javax.inject
 * providers, implementing Dagger's MembersInjector. injectMembers first sets the four fields owned
 * by the ShopCartUseCaseWS base through that base's injector helpers. It then sets the four fields
 * declared by the use case itself through the static helpers at the bottom of this class. There
 * are two SessionData providers because the base class and the use case each declare their own
 * sessionData field, and each field is filled from its own provider.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.ws.CartWs;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.data.ws.WishWs;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CallWsAddProductWishlistToCartUC_MembersInjector implements MembersInjector<CallWsAddProductWishlistToCartUC> {
  private final Provider<CartWs> cartWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  private final Provider<WishWs> wishWsProvider;

  private final Provider<UserWs> userWsProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  // Feeds the use case's own sessionData field, which is distinct from the base-class field fed by
  // sessionDataProvider; whether the two yield the same object depends on the bindings passed in.
  private final Provider<SessionData> sessionDataProvider2;

  public CallWsAddProductWishlistToCartUC_MembersInjector(Provider<CartWs> cartWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<WishWs> wishWsProvider, Provider<UserWs> userWsProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<SessionData> sessionDataProvider2) {
    this.cartWsProvider = cartWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.mGetWsTeenPayCompleteOrderUCProvider = mGetWsTeenPayCompleteOrderUCProvider;
    this.getWsProductStockListUCProvider = getWsProductStockListUCProvider;
    this.wishWsProvider = wishWsProvider;
    this.userWsProvider = userWsProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.sessionDataProvider2 = sessionDataProvider2;
  }

  // Only stores the providers, so no dependency is fetched until injectMembers runs.
  public static MembersInjector<CallWsAddProductWishlistToCartUC> create(
      Provider<CartWs> cartWsProvider, Provider<SessionData> sessionDataProvider,
      Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<WishWs> wishWsProvider, Provider<UserWs> userWsProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<SessionData> sessionDataProvider2) {
    return new CallWsAddProductWishlistToCartUC_MembersInjector(cartWsProvider, sessionDataProvider, mGetWsTeenPayCompleteOrderUCProvider, getWsProductStockListUCProvider, wishWsProvider, userWsProvider, cartRepositoryProvider, sessionDataProvider2);
  }

  @Override
  public void injectMembers(CallWsAddProductWishlistToCartUC instance) {
    // Each get() is called once per injection, so a provider that is not scoped hands a fresh
    // object to every instance; base-class fields are set first, then the subclass fields.
    ShopCartUseCaseWS_MembersInjector.injectCartWs(instance, cartWsProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, mGetWsTeenPayCompleteOrderUCProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
    injectWishWs(instance, wishWsProvider.get());
    injectUserWs(instance, userWsProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
    // Resolves to this class's static injectSessionData, so it sets the subclass field, not the
    // base-class one set in the second step above.
    injectSessionData(instance, sessionDataProvider2.get());
  }

  // The static setters write package-visible fields directly, so they can also be called with a
  // value in hand, including null, without any provider.
  public static void injectWishWs(CallWsAddProductWishlistToCartUC instance, WishWs wishWs) {
    instance.wishWs = wishWs;
  }

  public static void injectUserWs(CallWsAddProductWishlistToCartUC instance, UserWs userWs) {
    instance.userWs = userWs;
  }

  public static void injectCartRepository(CallWsAddProductWishlistToCartUC instance,
      CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }

  public static void injectSessionData(CallWsAddProductWishlistToCartUC instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
