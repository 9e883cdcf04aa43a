/*
 * Builds AddWsGiftPackingUC objects for Dagger. get constructs an instance, then fills the fields
 * inherited from ShopCartUseCaseWS (cart service, session data and two other use cases) through
 * that class's injector. It then fills the subclass's own orderWs and sessionData through
 * AddWsGiftPackingUC_MembersInjector. Each get call asks every provider for a value, so the
 * returned use case carries whatever instances the providers hand out at that moment.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.CartWs;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS_MembersInjector;

import javax.inject.Provider;

public final class AddWsGiftPackingUC_Factory implements Factory<AddWsGiftPackingUC> {
  private final Provider<CartWs> cartWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  private final Provider<OrderWs> orderWsProvider;

  /**
   * A second provider of the same type exists because the subclass declares its own sessionData
   * field alongside the inherited one. The two fields are filled from separate providers, so they
   * hold the same object only if that instance is shared.
   */
  private final Provider<SessionData> sessionDataProvider2;

  public AddWsGiftPackingUC_Factory(Provider<CartWs> cartWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<OrderWs> orderWsProvider, Provider<SessionData> sessionDataProvider2) {
    this.cartWsProvider = cartWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.mGetWsTeenPayCompleteOrderUCProvider = mGetWsTeenPayCompleteOrderUCProvider;
    this.getWsProductStockListUCProvider = getWsProductStockListUCProvider;
    this.orderWsProvider = orderWsProvider;
    this.sessionDataProvider2 = sessionDataProvider2;
  }

  @Override
  public AddWsGiftPackingUC get() {
    AddWsGiftPackingUC instance = newInstance();
    // The base-class setters run before the subclass setters. Each writes a separate field, so the
    // two sessionData writes do not overwrite each other.
    ShopCartUseCaseWS_MembersInjector.injectCartWs(instance, cartWsProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, mGetWsTeenPayCompleteOrderUCProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
    AddWsGiftPackingUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    AddWsGiftPackingUC_MembersInjector.injectSessionData(instance, sessionDataProvider2.get());
    return instance;
  }

  public static AddWsGiftPackingUC_Factory create(Provider<CartWs> cartWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<OrderWs> orderWsProvider, Provider<SessionData> sessionDataProvider2) {
    return new AddWsGiftPackingUC_Factory(cartWsProvider, sessionDataProvider, mGetWsTeenPayCompleteOrderUCProvider, getWsProductStockListUCProvider, orderWsProvider, sessionDataProvider2);
  }

  /**
   * Returns a bare object whose injected fields are all still null. get, or a members injector,
   * must fill them before createCall can reach orderWs.
   */
  public static AddWsGiftPackingUC newInstance() {
    return new AddWsGiftPackingUC();
  }
}
