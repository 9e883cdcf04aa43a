/*
 * Fills the injected fields of an AddWsGiftTicketUC that was built elsewhere. injectMembers draws
 * one value from each of its seven providers and writes the four fields inherited from
 * ShopCartUseCaseWS through that class's static setters. It then writes orderWs, cartManager and
 * sessionData through the static setters here, which AddWsGiftTicketUC_Factory also calls right
 * after construction.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.CartWs;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS_MembersInjector;

import javax.inject.Provider;

public final class AddWsGiftTicketUC_MembersInjector implements MembersInjector<AddWsGiftTicketUC> {
  private final Provider<CartWs> cartWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  private final Provider<OrderWs> orderWsProvider;

  /**
   * Determines which cart createCall targets, because createCall reads the cart id from this
   * manager on every call.
   */
  private final Provider<CartManager> cartManagerProvider;

  private final Provider<SessionData> sessionDataProvider2;

  public AddWsGiftTicketUC_MembersInjector(Provider<CartWs> cartWsProvider,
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

  public static MembersInjector<AddWsGiftTicketUC> create(Provider<CartWs> cartWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<OrderWs> orderWsProvider, Provider<CartManager> cartManagerProvider,
      Provider<SessionData> sessionDataProvider2) {
    return new AddWsGiftTicketUC_MembersInjector(cartWsProvider, sessionDataProvider, mGetWsTeenPayCompleteOrderUCProvider, getWsProductStockListUCProvider, orderWsProvider, cartManagerProvider, sessionDataProvider2);
  }

  @Override
  public void injectMembers(AddWsGiftTicketUC instance) {
    // Base-class fields are written first, then the subclass's. Each setter writes a different
    // field, and a repeated call overwrites all seven fields with fresh provider values.
    ShopCartUseCaseWS_MembersInjector.injectCartWs(instance, cartWsProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, mGetWsTeenPayCompleteOrderUCProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
    injectOrderWs(instance, orderWsProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    // Written last and into the subclass's own sessionData field, which hides the inherited field
    // of that name for code inside AddWsGiftTicketUC. The value from sessionDataProvider2 is
    // therefore the one that class sees.
    injectSessionData(instance, sessionDataProvider2.get());
  }

  public static void injectOrderWs(AddWsGiftTicketUC instance, OrderWs orderWs) {
    instance.orderWs = orderWs;
  }

  /**
   * A plain field write with no check. If the CartManager is null, createCall throws a
   * NullPointerException when it asks for the shop cart.
   */
  public static void injectCartManager(AddWsGiftTicketUC instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectSessionData(AddWsGiftTicketUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
