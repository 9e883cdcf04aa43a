/*
 * Fills the injectable fields of an already-built DeleteWsOrderAdjustmentUC from six Dagger
 * providers. The constructor or create only stores the providers. Each injectMembers call then
 * asks every provider for a value and writes it into the instance. The first four values go into
 * fields inherited from ShopCartUseCaseWS, through that class's injector. The last two go through
 * the static injectOrderWs and injectCartManager helpers, which other code can also call directly
 * to set a single field.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.CartWs;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS_MembersInjector;

import javax.inject.Provider;

public final class DeleteWsOrderAdjustmentUC_MembersInjector implements MembersInjector<DeleteWsOrderAdjustmentUC> {
  private final Provider<CartWs> cartWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  private final Provider<OrderWs> orderWsProvider;

  private final Provider<CartManager> cartManagerProvider;

  public DeleteWsOrderAdjustmentUC_MembersInjector(Provider<CartWs> cartWsProvider,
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

  /**
   * Static entry point that does the same as the constructor; it only wraps the six providers, so
   * no provider is asked for a value until injectMembers runs.
   */
  public static MembersInjector<DeleteWsOrderAdjustmentUC> create(
      Provider<CartWs> cartWsProvider, Provider<SessionData> sessionDataProvider,
      Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<OrderWs> orderWsProvider, Provider<CartManager> cartManagerProvider) {
    return new DeleteWsOrderAdjustmentUC_MembersInjector(cartWsProvider,
        sessionDataProvider, mGetWsTeenPayCompleteOrderUCProvider,
        getWsProductStockListUCProvider, orderWsProvider, cartManagerProvider);
  }

  @Override
  public void injectMembers(DeleteWsOrderAdjustmentUC instance) {
    // Fields reached through ShopCartUseCaseWS_MembersInjector are written before the two fields
    // DeleteWsOrderAdjustmentUC declares itself. Every line calls get() once per injection, so
    // whether two instances share an object depends on how each provider is bound.
    ShopCartUseCaseWS_MembersInjector.injectCartWs(instance, cartWsProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, mGetWsTeenPayCompleteOrderUCProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
    injectOrderWs(instance, orderWsProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
  }

  /**
   * Writes the field directly, so orderWs must be visible from this package; a null argument is
   * stored as is, with no check.
   */
  public static void injectOrderWs(DeleteWsOrderAdjustmentUC instance, OrderWs orderWs) {
    instance.orderWs = orderWs;
  }

  public static void injectCartManager(DeleteWsOrderAdjustmentUC instance,
      CartManager cartManager) {
    instance.cartManager = cartManager;
  }
}
