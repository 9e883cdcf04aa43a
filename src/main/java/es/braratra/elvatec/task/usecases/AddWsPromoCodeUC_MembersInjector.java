/*
 * Dagger MembersInjector that fills the dependency fields of an existing AddWsPromoCodeUC from
 * seven providers. injectMembers first hands the cart web service, session data, the
 * complete-order use case and the stock-list use case to ShopCartUseCaseWS_MembersInjector's
 * static setters. It then sets orderWs, cartManager and sessionData through this class's own
 * setters. Each provider is queried once per injectMembers call, so one call fetches two
 * SessionData values, one from each SessionData provider.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.CartWs;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS_MembersInjector;

import javax.inject.Provider;

public final class AddWsPromoCodeUC_MembersInjector implements MembersInjector<AddWsPromoCodeUC> {

  private final Provider<CartWs> cartWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  private final Provider<OrderWs> orderWsProvider;

  private final Provider<CartManager> cartManagerProvider;

  /**
   * Separate from sessionDataProvider: this one feeds injectSessionData below, while the other
   * goes to the ShopCartUseCaseWS setter. Whether both yield the same object depends on how the
   * providers are bound.
   */
  private final Provider<SessionData> sessionData2Provider;

  public AddWsPromoCodeUC_MembersInjector(Provider<CartWs> cartWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<OrderWs> orderWsProvider, Provider<CartManager> cartManagerProvider,
      Provider<SessionData> sessionData2Provider) {
    this.cartWsProvider = cartWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.mGetWsTeenPayCompleteOrderUCProvider = mGetWsTeenPayCompleteOrderUCProvider;
    this.getWsProductStockListUCProvider = getWsProductStockListUCProvider;
    this.orderWsProvider = orderWsProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.sessionData2Provider = sessionData2Provider;
  }

  public static MembersInjector<AddWsPromoCodeUC> create(Provider<CartWs> cartWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<OrderWs> orderWsProvider, Provider<CartManager> cartManagerProvider, 
      Provider<SessionData> sessionData2Provider) {
    return new AddWsPromoCodeUC_MembersInjector(cartWsProvider, sessionDataProvider,
        mGetWsTeenPayCompleteOrderUCProvider, getWsProductStockListUCProvider, orderWsProvider, cartManagerProvider,sessionData2Provider);
  }

  /**
   * The four ShopCartUseCaseWS setters run before this class's three, and each provider's get() is
   * called exactly once here, in the order written.
   */
  @Override
  public void injectMembers(AddWsPromoCodeUC instance) {
    ShopCartUseCaseWS_MembersInjector.injectCartWs(instance, cartWsProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance,
        mGetWsTeenPayCompleteOrderUCProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectGetWsProductStockListUC(instance,
        getWsProductStockListUCProvider.get());
    injectOrderWs(instance, orderWsProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    injectSessionData(instance, sessionData2Provider.get());
  }

  /**
   * The static setters write the fields directly, so those fields on AddWsPromoCodeUC must not be
   * private. They can also be called without an injector instance.
   */
  public static void injectOrderWs(AddWsPromoCodeUC instance, OrderWs orderWs) {
    instance.orderWs = orderWs;
  }

  public static void injectCartManager(AddWsPromoCodeUC instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }
  
  public static void injectSessionData(AddWsPromoCodeUC instance, SessionData session) {
    instance.sessionData = session;
  }
}
