/*
 * Builds ready-to-use UpdateWsShoppingCartUC instances for Dagger. get() constructs one through
 * newInstance() and then fills its injected fields from six providers. The first four feed fields
 * set through the base-class injector ShopCartUseCaseWS_MembersInjector. The last two feed the
 * fields set through UpdateWsShoppingCartUC_MembersInjector.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.CartWs;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS_MembersInjector;

import javax.inject.Provider;

public final class UpdateWsShoppingCartUC_Factory implements Factory<UpdateWsShoppingCartUC> {
  /**
   * Feeds the CartWs set by the base-class injector; cartWsProvider2 feeds the one set through
   * UpdateWsShoppingCartUC_MembersInjector, so each injection call has its own provider although
   * both share a type.
   */
  private final Provider<CartWs> cartWsProvider;

  /**
   * Same split as the CartWs pair: this provider serves the base-class injection and
   * sessionDataProvider2 the subclass one.
   */
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  private final Provider<CartWs> cartWsProvider2;

  private final Provider<SessionData> sessionDataProvider2;

  public UpdateWsShoppingCartUC_Factory(Provider<CartWs> cartWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<CartWs> cartWsProvider2, Provider<SessionData> sessionDataProvider2) {
    this.cartWsProvider = cartWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.mGetWsTeenPayCompleteOrderUCProvider = mGetWsTeenPayCompleteOrderUCProvider;
    this.getWsProductStockListUCProvider = getWsProductStockListUCProvider;
    this.cartWsProvider2 = cartWsProvider2;
    this.sessionDataProvider2 = sessionDataProvider2;
  }

  @Override
  public UpdateWsShoppingCartUC get() {
    UpdateWsShoppingCartUC instance = newInstance();
    // Base-class fields go in first and the two subclass injections run last, so if both calls
    // reach the same field the subclass value is the one left in place.
    ShopCartUseCaseWS_MembersInjector.injectCartWs(instance, cartWsProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, mGetWsTeenPayCompleteOrderUCProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
    UpdateWsShoppingCartUC_MembersInjector.injectCartWs(instance, cartWsProvider2.get());
    UpdateWsShoppingCartUC_MembersInjector.injectSessionData(instance, sessionDataProvider2.get());
    return instance;
  }

  /**
   * Only wraps the providers; none of them is queried until get() is called.
   */
  public static UpdateWsShoppingCartUC_Factory create(Provider<CartWs> cartWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<CartWs> cartWsProvider2, Provider<SessionData> sessionDataProvider2) {
    return new UpdateWsShoppingCartUC_Factory(cartWsProvider, sessionDataProvider, mGetWsTeenPayCompleteOrderUCProvider, getWsProductStockListUCProvider, cartWsProvider2, sessionDataProvider2);
  }

  /**
   * Construction without any injection; callers using it directly must inject members themselves,
   * for example through UpdateWsShoppingCartUC_MembersInjector.injectMembers.
   */
  public static UpdateWsShoppingCartUC newInstance() {
    return new UpdateWsShoppingCartUC();
  }
}
