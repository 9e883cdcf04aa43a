/*
 * Sets the injectable fields of an already-built DeleteWsPromoCodeUC from seven stored providers.
 * injectMembers first fills the four fields reached through ShopCartUseCaseWS_MembersInjector and
 * then the three that DeleteWsPromoCodeUC declares itself. The static injectOrderWs,
 * injectCartManager and injectSessionData helpers each write one field.
 * DeleteWsPromoCodeUC_Factory reuses these helpers when it builds new objects, so any change to a
 * field name in DeleteWsPromoCodeUC must be mirrored here.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.CartWs;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS_MembersInjector;

import javax.inject.Provider;

public final class DeleteWsPromoCodeUC_MembersInjector implements MembersInjector<DeleteWsPromoCodeUC> {
  private final Provider<CartWs> cartWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  private final Provider<OrderWs> orderWsProvider;

  private final Provider<CartManager> cartManagerProvider;

  /**
   * Second SessionData source, used only for the sessionData field that DeleteWsPromoCodeUC
   * declares, not for the one set through the base injector.
   */
  private final Provider<SessionData> sessionDataProvider2;

  public DeleteWsPromoCodeUC_MembersInjector(Provider<CartWs> cartWsProvider,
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

  /**
   * Only wraps the providers; no value is requested until injectMembers is called.
   */
  public static MembersInjector<DeleteWsPromoCodeUC> create(Provider<CartWs> cartWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<OrderWs> orderWsProvider, Provider<CartManager> cartManagerProvider,
      Provider<SessionData> sessionDataProvider2) {
    return new DeleteWsPromoCodeUC_MembersInjector(cartWsProvider,
        sessionDataProvider, mGetWsTeenPayCompleteOrderUCProvider,
        getWsProductStockListUCProvider, orderWsProvider, cartManagerProvider,
        sessionDataProvider2);
  }

  @Override
  public void injectMembers(DeleteWsPromoCodeUC instance) {
    // Base-class fields come first and the subclass's own fields follow; each provider is asked
    // once per call, so injecting the same instance twice replaces every field with fresh provider
    // results.
    ShopCartUseCaseWS_MembersInjector.injectCartWs(instance, cartWsProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, mGetWsTeenPayCompleteOrderUCProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
    injectOrderWs(instance, orderWsProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    injectSessionData(instance, sessionDataProvider2.get());
  }

  public static void injectOrderWs(DeleteWsPromoCodeUC instance, OrderWs orderWs) {
    instance.orderWs = orderWs;
  }

  public static void injectCartManager(DeleteWsPromoCodeUC instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  /**
   * Writes only the subclass field; the session value reached through
   * ShopCartUseCaseWS_MembersInjector is set separately by injectMembers.
   */
  public static void injectSessionData(DeleteWsPromoCodeUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
