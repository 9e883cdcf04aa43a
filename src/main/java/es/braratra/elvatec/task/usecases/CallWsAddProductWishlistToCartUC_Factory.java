/*
 * Builds CallWsAddProductWishlistToCartUC objects for Dagger. get creates a bare instance, fills
 * the four fields declared by the ShopCartUseCaseWS base class through that class's injector, then
 * fills the four fields the use case declares itself through its own injector. Two SessionData
 * providers exist because the subclass declares its own sessionData field, which hides the
 * base-class field of the same name, so each field is set separately.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.ws.CartWs;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.data.ws.WishWs;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS_MembersInjector;

import javax.inject.Provider;

public final class CallWsAddProductWishlistToCartUC_Factory implements Factory<CallWsAddProductWishlistToCartUC> {
  /**
   * The first four providers feed fields declared in ShopCartUseCaseWS.
   */
  private final Provider<CartWs> cartWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  /**
   * These providers feed the fields the wishlist use case declares itself.
   */
  private final Provider<WishWs> wishWsProvider;

  private final Provider<UserWs> userWsProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  /**
   * Feeds the subclass's own sessionData field; the earlier SessionData provider feeds the hidden
   * base-class field.
   */
  private final Provider<SessionData> sessionDataProvider2;

  public CallWsAddProductWishlistToCartUC_Factory(
      Provider<CartWs> cartWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<WishWs> wishWsProvider,
      Provider<UserWs> userWsProvider,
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

  @Override
  public CallWsAddProductWishlistToCartUC get() {
    // Base-class fields are injected first, then subclass fields; each call writes a different
    // field, and the object is usable only once all eight are set.
    CallWsAddProductWishlistToCartUC instance = newInstance();
    ShopCartUseCaseWS_MembersInjector.injectCartWs(instance, cartWsProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, mGetWsTeenPayCompleteOrderUCProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
    CallWsAddProductWishlistToCartUC_MembersInjector.injectWishWs(instance, wishWsProvider.get());
    CallWsAddProductWishlistToCartUC_MembersInjector.injectUserWs(instance, userWsProvider.get());
    CallWsAddProductWishlistToCartUC_MembersInjector.injectCartRepository(instance, cartRepositoryProvider.get());
    CallWsAddProductWishlistToCartUC_MembersInjector.injectSessionData(instance, sessionDataProvider2.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; argument order must follow the constructor, since the
   * two SessionData providers share a type and swapping them would still compile.
   */
  public static CallWsAddProductWishlistToCartUC_Factory create(
      Provider<CartWs> cartWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<WishWs> wishWsProvider,
      Provider<UserWs> userWsProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<SessionData> sessionDataProvider2) {
    return new CallWsAddProductWishlistToCartUC_Factory(cartWsProvider, sessionDataProvider, mGetWsTeenPayCompleteOrderUCProvider, getWsProductStockListUCProvider, wishWsProvider, userWsProvider, cartRepositoryProvider, sessionDataProvider2);
  }

  /**
   * Returns an instance with nothing injected; createCall would fail on a null wishWs until get or
   * an injector fills it.
   */
  public static CallWsAddProductWishlistToCartUC newInstance() {
    return new CallWsAddProductWishlistToCartUC();
  }
}
