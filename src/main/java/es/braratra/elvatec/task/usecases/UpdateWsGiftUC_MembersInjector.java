/*
 * Fills the injected fields of an UpdateWsGiftUC that already exists, using the same seven
 * providers in the same order as UpdateWsGiftUC_Factory. injectMembers hands the four base-type
 * members to ShopCartUseCaseWS_MembersInjector. It sets the three UpdateWsGiftUC fields through
 * the static methods below, which the factory also calls. Those methods write the fields directly,
 * which works only because the fields are not private and this class shares their package.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.CartWs;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS_MembersInjector;

import javax.inject.Provider;

public final class UpdateWsGiftUC_MembersInjector implements MembersInjector<UpdateWsGiftUC> {
  private final Provider<CartWs> cartWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<GetWsTeenPayCompleteOrderUC>
      mGetWsTeenPayCompleteOrderUCProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  private final Provider<OrderWs> orderWsProvider;

  /**
   * Feeds the sessionData field declared in UpdateWsGiftUC, while sessionDataProvider goes to the
   * base-type injector.
   */
  private final Provider<SessionData> sessionDataProvider2;

  private final Provider<AddWsGiftPackingUC> mAddWsGiftPackingUCProvider;

  public UpdateWsGiftUC_MembersInjector(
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

  /**
   * Uses the same parameter order as the factory; the two SessionData providers could be swapped
   * without a compile error.
   */
  public static MembersInjector<UpdateWsGiftUC> create(Provider<CartWs> cartWsProvider, Provider<SessionData> sessionDataProvider, Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider, Provider<GetWsProductStockListUC> getWsProductStockListUCProvider, Provider<OrderWs> orderWsProvider, Provider<SessionData> sessionDataProvider2, Provider<AddWsGiftPackingUC> mAddWsGiftPackingUCProvider) {
    return new UpdateWsGiftUC_MembersInjector(cartWsProvider, sessionDataProvider, mGetWsTeenPayCompleteOrderUCProvider, getWsProductStockListUCProvider, orderWsProvider, sessionDataProvider2, mAddWsGiftPackingUCProvider);
  }

  /**
   * Each call asks every provider again, so calling it twice may replace dependencies with new
   * instances.
   */
  @Override
  public void injectMembers(UpdateWsGiftUC instance) {
    ShopCartUseCaseWS_MembersInjector.injectCartWs(instance, cartWsProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, mGetWsTeenPayCompleteOrderUCProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
    injectOrderWs(instance, orderWsProvider.get());
    injectSessionData(instance, sessionDataProvider2.get());
    injectMAddWsGiftPackingUC(instance, mAddWsGiftPackingUCProvider.get());
  }

  /**
   * Static, so the factory can set the field without creating an injector instance.
   */
  public static void injectOrderWs(UpdateWsGiftUC instance, OrderWs orderWs) {
    instance.orderWs = orderWs;
  }

  /**
   * The instance is typed UpdateWsGiftUC, so this assigns the sessionData field declared in that
   * class.
   */
  public static void injectSessionData(UpdateWsGiftUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectMAddWsGiftPackingUC(UpdateWsGiftUC instance,
      AddWsGiftPackingUC mAddWsGiftPackingUC) {
    instance.mAddWsGiftPackingUC = mAddWsGiftPackingUC;
  }
}
