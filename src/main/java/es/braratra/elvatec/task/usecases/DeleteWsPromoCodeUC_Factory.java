/*
 * Builds ready-to-use DeleteWsPromoCodeUC objects for Dagger. get() creates the object with the
 * no-argument constructor and then writes seven injected fields in turn. Four are fields reached
 * through ShopCartUseCaseWS's injector, and orderWs, cartManager and sessionData go through the
 * static helpers of DeleteWsPromoCodeUC_MembersInjector. Two SessionData providers are kept
 * because DeleteWsPromoCodeUC declares its own sessionData field besides the one set through the
 * base injector. The first provider fills the base one and sessionDataProvider2 fills the subclass
 * one.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.CartWs;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS_MembersInjector;

import javax.inject.Provider;

public final class DeleteWsPromoCodeUC_Factory implements Factory<DeleteWsPromoCodeUC> {
  private final Provider<CartWs> cartWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  private final Provider<OrderWs> orderWsProvider;

  private final Provider<CartManager> cartManagerProvider;

  /**
   * Feeds the sessionData field declared in DeleteWsPromoCodeUC itself, while sessionDataProvider
   * feeds the one reached through ShopCartUseCaseWS_MembersInjector.
   */
  private final Provider<SessionData> sessionDataProvider2;

  public DeleteWsPromoCodeUC_Factory(Provider<CartWs> cartWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<OrderWs> orderWsProvider, Provider<CartManager> cartManagerProvider,
      Provider<SessionData> sessionDataProvider2) {
    this.cartWsProvider = cartWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.mGetWsTeenPayCompleteOrderUCProvider = mGetWsTeenPayCompleteOrderUCProvider;
    this.getWsProductStockListUCProvider = getWsProductStockListUCProvider;
    this.orderWsProvider = orderWsProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.sessionDataProvider2 = sessionDataProvider2;
  }

  @Override
  public DeleteWsPromoCodeUC get() {
    // Each get() returns a new object: the constructor runs here and every provider's get() is
    // called again, so this factory caches nothing.
    DeleteWsPromoCodeUC instance = newInstance();
    ShopCartUseCaseWS_MembersInjector.injectCartWs(instance, cartWsProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, mGetWsTeenPayCompleteOrderUCProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
    DeleteWsPromoCodeUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    DeleteWsPromoCodeUC_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
    // Written last, after the base-class session field, so both fields are set before the object
    // is returned.
    DeleteWsPromoCodeUC_MembersInjector.injectSessionData(instance, sessionDataProvider2.get());
    return instance;
  }

  public static DeleteWsPromoCodeUC_Factory create(Provider<CartWs> cartWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<OrderWs> orderWsProvider, Provider<CartManager> cartManagerProvider,
      Provider<SessionData> sessionDataProvider2) {
    return new DeleteWsPromoCodeUC_Factory(cartWsProvider,
        sessionDataProvider, mGetWsTeenPayCompleteOrderUCProvider,
        getWsProductStockListUCProvider, orderWsProvider, cartManagerProvider,
        sessionDataProvider2);
  }

  /**
   * Bare construction with no field injection; whoever uses this alone must set orderWs and
   * cartManager before createCall, which reads both.
   */
  public static DeleteWsPromoCodeUC newInstance() {
    return new DeleteWsPromoCodeUC();
  }
}
