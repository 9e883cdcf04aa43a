/*
 * Fills the fields of an AddGiftCardToCartUC that already exists, in the same order
 * AddGiftCardToCartUC_Factory uses. The four inherited ShopCartUseCaseWS fields go through
 * ShopCartUseCaseWS_MembersInjector, and giftCardWs is set last. injectMembers takes a fresh value
 * from every provider on each call, so running it twice on one instance replaces all five
 * dependencies.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.CartWs;
import es.braratra.elvatec.data.ws.GiftCardWs;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS_MembersInjector;

import javax.inject.Provider;

public final class AddGiftCardToCartUC_MembersInjector
    implements MembersInjector<AddGiftCardToCartUC> {
  private final Provider<CartWs> cartWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  private final Provider<GiftCardWs> giftCardWsProvider;

  public AddGiftCardToCartUC_MembersInjector(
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

  public static MembersInjector<AddGiftCardToCartUC> create(
      Provider<CartWs> cartWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<GiftCardWs> giftCardWsProvider) {
    // The providers are stored in the order the constructor declares them. Since each has a
    // distinct parameterized type, swapping two of them would not compile.
    return new AddGiftCardToCartUC_MembersInjector(
        cartWsProvider, sessionDataProvider, mGetWsTeenPayCompleteOrderUCProvider, getWsProductStockListUCProvider, giftCardWsProvider);
  }

  @Override
  public void injectMembers(AddGiftCardToCartUC instance) {
    // The base-class injector sets the inherited fields, so this class needs a setter only for the
    // one field AddGiftCardToCartUC declares itself.
    ShopCartUseCaseWS_MembersInjector.injectCartWs(instance, cartWsProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, mGetWsTeenPayCompleteOrderUCProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
    // This goes last, after the inherited fields, matching the order the factory uses.
    injectGiftCardWs(instance, giftCardWsProvider.get());
  }

  /**
   * Being static, this lets AddGiftCardToCartUC_Factory set the field without creating an injector
   * instance. The assignment works because giftCardWs is package-private and this class shares its
   * package.
   */
  public static void injectGiftCardWs(AddGiftCardToCartUC instance, GiftCardWs giftCardWs) {
    instance.giftCardWs = giftCardWs;
  }
}
