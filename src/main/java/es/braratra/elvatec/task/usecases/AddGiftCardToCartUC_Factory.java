/*
 * Creates AddGiftCardToCartUC with its no-argument constructor and then fills five fields. Four
 * are inherited from ShopCartUseCaseWS (CartWs, SessionData, GetWsTeenPayCompleteOrderUC,
 * GetWsProductStockListUC) and are set through ShopCartUseCaseWS_MembersInjector. The fifth is the
 * class's own GiftCardWs, set through AddGiftCardToCartUC_MembersInjector. The constructor and
 * create only store the providers. Each get() asks all five again, so each instance receives
 * whatever use cases and services those bindings supply.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.CartWs;
import es.braratra.elvatec.data.ws.GiftCardWs;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS_MembersInjector;

import javax.inject.Provider;

public final class AddGiftCardToCartUC_Factory implements Factory<AddGiftCardToCartUC> {
  private final Provider<CartWs> cartWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  private final Provider<GiftCardWs> giftCardWsProvider;

  public AddGiftCardToCartUC_Factory(
      Provider<CartWs> cartWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<GiftCardWs> giftCardWsProvider) {
    this.cartWsProvider = cartWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.mGetWsTeenPayCompleteOrderUCProvider = mGetWsTeenPayCompleteOrderUCProvider;
    this.getWsProductStockListUCProvider = getWsProductStockListUCProvider;
    this.giftCardWsProvider = giftCardWsProvider;
  }

  @Override
  public AddGiftCardToCartUC get() {
    AddGiftCardToCartUC instance = newInstance();
    // The superclass fields are set first and the subclass field last. The constructor sets none
    // of them, so the instance is incomplete until all five calls finish.
    ShopCartUseCaseWS_MembersInjector.injectCartWs(instance, cartWsProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    // The two nested use cases are provided objects themselves, so building this instance also
    // builds or fetches them through their own providers.
    ShopCartUseCaseWS_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, mGetWsTeenPayCompleteOrderUCProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
    AddGiftCardToCartUC_MembersInjector.injectGiftCardWs(instance, giftCardWsProvider.get());
    return instance;
  }

  public static AddGiftCardToCartUC_Factory create(
      Provider<CartWs> cartWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<GiftCardWs> giftCardWsProvider) {
    // Arguments keep the constructor's order: cart service, session, the two use cases, then the
    // gift card service.
    return new AddGiftCardToCartUC_Factory(
        cartWsProvider, sessionDataProvider, mGetWsTeenPayCompleteOrderUCProvider, getWsProductStockListUCProvider, giftCardWsProvider);
  }

  public static AddGiftCardToCartUC newInstance() {
    return new AddGiftCardToCartUC();
  }
}
