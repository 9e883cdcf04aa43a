/*
 * Builds SetWsShippingMethodUC objects for Dagger. get() creates an empty instance through the
 * no-argument constructor, then fills six fields with one value from each stored Provider. The
 * four fields that live on the shared shop-cart base are set through
 * ShopCartUseCaseWS_MembersInjector. The two own fields are set through
 * SetWsShippingMethodUC_MembersInjector, so both injectors' static setters must stay in step with
 * the fields of the use case and its base.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.CartWs;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS_MembersInjector;

import javax.inject.Provider;

public final class SetWsShippingMethodUC_Factory implements Factory<SetWsShippingMethodUC> {
  private final Provider<CartWs> cartWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  private final Provider<OrderWs> orderWsProvider;

  private final Provider<GetWsCardsUC> getWsCardsUCProvider;

  public SetWsShippingMethodUC_Factory(Provider<CartWs> cartWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<OrderWs> orderWsProvider, Provider<GetWsCardsUC> getWsCardsUCProvider) {
    this.cartWsProvider = cartWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.mGetWsTeenPayCompleteOrderUCProvider = mGetWsTeenPayCompleteOrderUCProvider;
    this.getWsProductStockListUCProvider = getWsProductStockListUCProvider;
    this.orderWsProvider = orderWsProvider;
    this.getWsCardsUCProvider = getWsCardsUCProvider;
  }

  @Override
  public SetWsShippingMethodUC get() {
    // Each call asks every provider again, so whether dependencies are shared or fresh depends on
    // the providers, not on this factory. The constructor takes nothing because all dependencies
    // arrive as fields afterwards.
    SetWsShippingMethodUC instance = newInstance();
    ShopCartUseCaseWS_MembersInjector.injectCartWs(instance, cartWsProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, mGetWsTeenPayCompleteOrderUCProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
    // Own fields are set after the base-class ones, in the same order as injectMembers in the
    // members injector, so both paths leave the object in the same state.
    SetWsShippingMethodUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    SetWsShippingMethodUC_MembersInjector.injectGetWsCardsUC(instance, getWsCardsUCProvider.get());
    return instance;
  }

  /**
   * Static entry point for the component. It only wraps the providers; nothing is fetched from
   * them until get() runs.
   */
  public static SetWsShippingMethodUC_Factory create(Provider<CartWs> cartWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<OrderWs> orderWsProvider, Provider<GetWsCardsUC> getWsCardsUCProvider) {
    return new SetWsShippingMethodUC_Factory(cartWsProvider, sessionDataProvider, mGetWsTeenPayCompleteOrderUCProvider, getWsProductStockListUCProvider, orderWsProvider, getWsCardsUCProvider);
  }

  /**
   * Returns an instance with every injected field still unset, so callers must inject it before
   * use.
   */
  public static SetWsShippingMethodUC newInstance() {
    return new SetWsShippingMethodUC();
  }
}
