/*
 * Dagger factory that builds a DeleteWsOrderAdjustmentUC and sets the four fields it inherits from
 * ShopCartUseCaseWS plus the two it declares itself. get() calls the no-argument constructor,
 * writes the inherited values through ShopCartUseCaseWS_MembersInjector, then orderWs and
 * cartManager through DeleteWsOrderAdjustmentUC_MembersInjector, asking each provider once per
 * call. Only one SessionData provider is needed, because DeleteWsOrderAdjustmentUC declares no
 * sessionData field of its own, unlike the gift-packing use case.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.CartWs;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS_MembersInjector;

import javax.inject.Provider;

public final class DeleteWsOrderAdjustmentUC_Factory implements Factory<DeleteWsOrderAdjustmentUC> {
  private final Provider<CartWs> cartWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  /**
   * Supplies a use case that is handed to the base class; DeleteWsOrderAdjustmentUC does not call
   * it in its own code.
   */
  private final Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  private final Provider<OrderWs> orderWsProvider;

  /**
   * The cart manager must be the same state holder other screens use, since onSuccess removes a
   * payment from it and createCall reads the cart id from it.
   */
  private final Provider<CartManager> cartManagerProvider;

  public DeleteWsOrderAdjustmentUC_Factory(Provider<CartWs> cartWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<OrderWs> orderWsProvider, Provider<CartManager> cartManagerProvider) {
    this.cartWsProvider = cartWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.mGetWsTeenPayCompleteOrderUCProvider = mGetWsTeenPayCompleteOrderUCProvider;
    this.getWsProductStockListUCProvider = getWsProductStockListUCProvider;
    this.orderWsProvider = orderWsProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  @Override
  public DeleteWsOrderAdjustmentUC get() {
    // Built without injection; every injected field stays null until the lines below run.
    DeleteWsOrderAdjustmentUC instance = newInstance();
    // Inherited fields go first, through the base class's own injector.
    ShopCartUseCaseWS_MembersInjector.injectCartWs(instance, cartWsProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, mGetWsTeenPayCompleteOrderUCProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
    // Only the two fields declared on DeleteWsOrderAdjustmentUC are set from here.
    DeleteWsOrderAdjustmentUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    DeleteWsOrderAdjustmentUC_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the constructor; providers are resolved later, on each get().
   */
  public static DeleteWsOrderAdjustmentUC_Factory create(Provider<CartWs> cartWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<OrderWs> orderWsProvider, Provider<CartManager> cartManagerProvider) {
    return new DeleteWsOrderAdjustmentUC_Factory(cartWsProvider, sessionDataProvider, mGetWsTeenPayCompleteOrderUCProvider, getWsProductStockListUCProvider, orderWsProvider, cartManagerProvider);
  }

  /**
   * Returns an uninjected object; using it before injection fails when createCall reaches orderWs
   * or cartManager.
   */
  public static DeleteWsOrderAdjustmentUC newInstance() {
    return new DeleteWsOrderAdjustmentUC();
  }
}
