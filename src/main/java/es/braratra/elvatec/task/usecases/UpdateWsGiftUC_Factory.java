/*
 * Dagger factory that creates UpdateWsGiftUC and fills all seven injected fields before handing it
 * out. get first builds the object through the no-argument constructor. It then sets the four
 * members that ShopCartUseCaseWS_MembersInjector handles for the base type, and then the three
 * that UpdateWsGiftUC declares. Each get asks every provider again, so whether two instances share
 * a dependency depends on how the providers are scoped.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.CartWs;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS_MembersInjector;

import javax.inject.Provider;

public final class UpdateWsGiftUC_Factory implements Factory<UpdateWsGiftUC> {
  /**
   * The first four providers feed the base-type injector; their order matches the constructor and
   * create parameters.
   */
  private final Provider<CartWs> cartWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<GetWsTeenPayCompleteOrderUC>
      mGetWsTeenPayCompleteOrderUCProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  private final Provider<OrderWs> orderWsProvider;

  /**
   * Kept apart from sessionDataProvider because the base injector and UpdateWsGiftUC's own
   * injector each set a sessionData member.
   */
  private final Provider<SessionData> sessionDataProvider2;

  private final Provider<AddWsGiftPackingUC> mAddWsGiftPackingUCProvider;

  public UpdateWsGiftUC_Factory(
      Provider<CartWs> cartWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<OrderWs> orderWsProvider,
      Provider<SessionData> sessionDataProvider2,
      Provider<AddWsGiftPackingUC> mAddWsGiftPackingUCProvider) {
    this.cartWsProvider = cartWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.mGetWsTeenPayCompleteOrderUCProvider = mGetWsTeenPayCompleteOrderUCProvider;
    this.getWsProductStockListUCProvider = getWsProductStockListUCProvider;
    this.orderWsProvider = orderWsProvider;
    this.sessionDataProvider2 = sessionDataProvider2;
    this.mAddWsGiftPackingUCProvider = mAddWsGiftPackingUCProvider;
  }

  @Override
  public UpdateWsGiftUC get() {
    UpdateWsGiftUC instance = newInstance();
    ShopCartUseCaseWS_MembersInjector.injectCartWs(instance, cartWsProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, mGetWsTeenPayCompleteOrderUCProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
    UpdateWsGiftUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    UpdateWsGiftUC_MembersInjector.injectSessionData(instance, sessionDataProvider2.get());
    UpdateWsGiftUC_MembersInjector.injectMAddWsGiftPackingUC(instance, mAddWsGiftPackingUCProvider.get());
    return instance;
  }

  /**
   * Static entry point that builds the factory. The parameter order must match the constructor
   * exactly, since two arguments share the SessionData type and a swap would still compile.
   */
  public static UpdateWsGiftUC_Factory create(Provider<CartWs> cartWsProvider, Provider<SessionData> sessionDataProvider, Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider, Provider<GetWsProductStockListUC> getWsProductStockListUCProvider, Provider<OrderWs> orderWsProvider, Provider<SessionData> sessionDataProvider2, Provider<AddWsGiftPackingUC> mAddWsGiftPackingUCProvider) {
    return new UpdateWsGiftUC_Factory(cartWsProvider, sessionDataProvider, mGetWsTeenPayCompleteOrderUCProvider, getWsProductStockListUCProvider, orderWsProvider, sessionDataProvider2, mAddWsGiftPackingUCProvider);
  }

  /**
   * Returns an object with no fields set; a caller using it directly must inject the members
   * first, or orderWs and the others stay null.
   */
  public static UpdateWsGiftUC newInstance() {
    return new UpdateWsGiftUC();
  }
}
