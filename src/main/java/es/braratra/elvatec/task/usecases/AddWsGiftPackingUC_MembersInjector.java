/*
 * Injects dependencies into an AddWsGiftPackingUC created elsewhere. injectMembers draws a value
 * from each of its six providers and writes the four fields inherited from ShopCartUseCaseWS
 * through that class's static setters. It then writes the subclass's orderWs and sessionData
 * through the setters here, which AddWsGiftPackingUC_Factory also calls directly after
 * constructing an instance.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.CartWs;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS_MembersInjector;

import javax.inject.Provider;

public final class AddWsGiftPackingUC_MembersInjector implements MembersInjector<AddWsGiftPackingUC> {
  private final Provider<CartWs> cartWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  private final Provider<OrderWs> orderWsProvider;

  /**
   * Feeds the subclass's own sessionData field, which is distinct from the inherited field filled
   * by sessionDataProvider. If the provider is unscoped, the two fields may hold different
   * SessionData objects.
   */
  private final Provider<SessionData> sessionDataProvider2;

  public AddWsGiftPackingUC_MembersInjector(Provider<CartWs> cartWsProvider,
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

  public static MembersInjector<AddWsGiftPackingUC> create(Provider<CartWs> cartWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<OrderWs> orderWsProvider, Provider<SessionData> sessionDataProvider2) {
    return new AddWsGiftPackingUC_MembersInjector(cartWsProvider, sessionDataProvider, mGetWsTeenPayCompleteOrderUCProvider, getWsProductStockListUCProvider, orderWsProvider, sessionDataProvider2);
  }

  @Override
  public void injectMembers(AddWsGiftPackingUC instance) {
    // Every call reassigns all six fields, so injecting an instance twice replaces the references
    // it already holds, including the orderWs that createCall uses.
    ShopCartUseCaseWS_MembersInjector.injectCartWs(instance, cartWsProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, mGetWsTeenPayCompleteOrderUCProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
    injectOrderWs(instance, orderWsProvider.get());
    injectSessionData(instance, sessionDataProvider2.get());
  }

  public static void injectOrderWs(AddWsGiftPackingUC instance, OrderWs orderWs) {
    instance.orderWs = orderWs;
  }

  /**
   * Assigns the package-visible field directly. It targets the subclass's own declaration, which
   * hides any same-named base-class field, so code inside AddWsGiftPackingUC that reads
   * sessionData sees this value.
   */
  public static void injectSessionData(AddWsGiftPackingUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
