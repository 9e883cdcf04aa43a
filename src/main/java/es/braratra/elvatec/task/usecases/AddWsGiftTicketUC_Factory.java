/*
 * Builds AddWsGiftTicketUC objects for Dagger from seven providers. get constructs an instance
 * with the empty constructor and fills the four fields inherited from ShopCartUseCaseWS through
 * that class's injector. It then fills the subclass's orderWs, cartManager and sessionData through
 * AddWsGiftTicketUC_MembersInjector. create only wraps the providers: no provider is queried until
 * get runs, and every get call queries each of them again.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.CartWs;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS_MembersInjector;

import javax.inject.Provider;

public final class AddWsGiftTicketUC_Factory implements Factory<AddWsGiftTicketUC> {
  private final Provider<CartWs> cartWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  private final Provider<OrderWs> orderWsProvider;

  /**
   * Supplies the CartManager that createCall uses to find the cart id, so get must complete before
   * the use case runs. An instance made with newInstance alone has a null cartManager and a null
   * orderWs.
   */
  private final Provider<CartManager> cartManagerProvider;

  /**
   * Separate from sessionDataProvider because the subclass declares its own sessionData field next
   * to the inherited one. Both fields receive the same object only if the provider hands out a
   * shared instance.
   */
  private final Provider<SessionData> sessionDataProvider2;

  public AddWsGiftTicketUC_Factory(Provider<CartWs> cartWsProvider,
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
  public AddWsGiftTicketUC get() {
    AddWsGiftTicketUC instance = newInstance();
    ShopCartUseCaseWS_MembersInjector.injectCartWs(instance, cartWsProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, mGetWsTeenPayCompleteOrderUCProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
    AddWsGiftTicketUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    AddWsGiftTicketUC_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
    AddWsGiftTicketUC_MembersInjector.injectSessionData(instance, sessionDataProvider2.get());
    return instance;
  }

  public static AddWsGiftTicketUC_Factory create(Provider<CartWs> cartWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<OrderWs> orderWsProvider, Provider<CartManager> cartManagerProvider,
      Provider<SessionData> sessionDataProvider2) {
    return new AddWsGiftTicketUC_Factory(cartWsProvider, sessionDataProvider, mGetWsTeenPayCompleteOrderUCProvider, getWsProductStockListUCProvider, orderWsProvider, cartManagerProvider, sessionDataProvider2);
  }

  /**
   * Returns a bare object with every injected field still null. Any caller that uses it must
   * inject members before running the use case.
   */
  public static AddWsGiftTicketUC newInstance() {
    return new AddWsGiftTicketUC();
  }
}
