/*
 * Builds AddWsProductListToCartUC for Dagger. Its four injected fields are the cart service,
 * session data, the teen-pay completed-order use case and the product-stock-list use case, and
 * get() sets all of them through ShopCartUseCaseWS_MembersInjector rather than through an injector
 * of its own. Each get() call constructs a new instance and takes a fresh value from each
 * provider.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.CartWs;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS_MembersInjector;

import javax.inject.Provider;

public final class AddWsProductListToCartUC_Factory implements Factory<AddWsProductListToCartUC> {
  private final Provider<CartWs> cartWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<GetWsTeenPayCompleteOrderUC> getWsTeenPayCompleteOrderUCProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  public AddWsProductListToCartUC_Factory(Provider<CartWs> cartWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsTeenPayCompleteOrderUC> getWsTeenPayCompleteOrderUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider) {
    this.cartWsProvider = cartWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.getWsTeenPayCompleteOrderUCProvider = getWsTeenPayCompleteOrderUCProvider;
    this.getWsProductStockListUCProvider = getWsProductStockListUCProvider;
  }

  @Override
  public AddWsProductListToCartUC get() {
    // The constructor injects nothing, so the instance cannot be used until the four base-class
    // setters below have run.
    AddWsProductListToCartUC instance = newInstance();
    ShopCartUseCaseWS_MembersInjector.injectCartWs(instance, cartWsProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, getWsTeenPayCompleteOrderUCProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
    return instance;
  }

  /**
   * Static entry point the component uses to obtain the factory together with its providers.
   */
  public static AddWsProductListToCartUC_Factory create(Provider<CartWs> cartWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsTeenPayCompleteOrderUC> getWsTeenPayCompleteOrderUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider) {
    return new AddWsProductListToCartUC_Factory(cartWsProvider, sessionDataProvider, getWsTeenPayCompleteOrderUCProvider, getWsProductStockListUCProvider);
  }

  /**
   * Returns a bare instance without any injected fields.
   */
  public static AddWsProductListToCartUC newInstance() {
    return new AddWsProductListToCartUC();
  }
}
