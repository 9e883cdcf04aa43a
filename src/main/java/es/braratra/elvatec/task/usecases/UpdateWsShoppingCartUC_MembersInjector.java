/*
 * Fills the injected fields of an already constructed UpdateWsShoppingCartUC, repeating the
 * injection steps UpdateWsShoppingCartUC_Factory.get() performs after construction. injectMembers
 * hands the four base-class fields to ShopCartUseCaseWS_MembersInjector, then sets cartWs and
 * sessionData through this class's own static setters. Those setters are public and static so the
 * factory can call them without an injector instance.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.CartWs;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS_MembersInjector;

import javax.inject.Provider;

public final class UpdateWsShoppingCartUC_MembersInjector implements MembersInjector<UpdateWsShoppingCartUC> {
  private final Provider<CartWs> cartWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  /**
   * Second CartWs provider, used only for the field assigned by injectCartWs below; cartWsProvider
   * feeds the base-class injection.
   */
  private final Provider<CartWs> cartWsProvider2;

  private final Provider<SessionData> sessionDataProvider2;

  public UpdateWsShoppingCartUC_MembersInjector(Provider<CartWs> cartWsProvider,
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

  public static MembersInjector<UpdateWsShoppingCartUC> create(
      Provider<CartWs> cartWsProvider, Provider<SessionData> sessionDataProvider,
      Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<CartWs> cartWsProvider2, Provider<SessionData> sessionDataProvider2) {
    return new UpdateWsShoppingCartUC_MembersInjector(cartWsProvider, sessionDataProvider, mGetWsTeenPayCompleteOrderUCProvider, getWsProductStockListUCProvider, cartWsProvider2, sessionDataProvider2);
  }

  /**
   * Base-class injections run first and the subclass ones last; if a base-class call and a
   * subclass call write the same field, the later value is what remains. Each provider is asked
   * once per call.
   */
  @Override
  public void injectMembers(UpdateWsShoppingCartUC instance) {
    ShopCartUseCaseWS_MembersInjector.injectCartWs(instance, cartWsProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, mGetWsTeenPayCompleteOrderUCProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
    injectCartWs(instance, cartWsProvider2.get());
    injectSessionData(instance, sessionDataProvider2.get());
  }

  /**
   * Plain assignment with no check, so a null cartWs is stored as is. The field is resolved as
   * seen from UpdateWsShoppingCartUC and must be visible from this package.
   */
  public static void injectCartWs(UpdateWsShoppingCartUC instance, CartWs cartWs) {
    instance.cartWs = cartWs;
  }

  /**
   * Same rules as injectCartWs: direct assignment, null stored as given.
   */
  public static void injectSessionData(UpdateWsShoppingCartUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
