/*
 * Fills the injected fields of an already constructed SetWsShippingMethodUC. injectMembers pulls
 * one value from each of six providers. It hands the four base-class dependencies to
 * ShopCartUseCaseWS_MembersInjector, then sets orderWs and getWsCardsUC itself. The static inject
 * methods assign package-visible fields directly, which is why this class sits in the use case's
 * own package, and SetWsShippingMethodUC_Factory reuses them.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.CartWs;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS_MembersInjector;

import javax.inject.Provider;

public final class SetWsShippingMethodUC_MembersInjector implements MembersInjector<SetWsShippingMethodUC> {
  private final Provider<CartWs> cartWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  private final Provider<OrderWs> orderWsProvider;

  private final Provider<GetWsCardsUC> getWsCardsUCProvider;

  public SetWsShippingMethodUC_MembersInjector(Provider<CartWs> cartWsProvider,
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

  public static MembersInjector<SetWsShippingMethodUC> create(Provider<CartWs> cartWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<OrderWs> orderWsProvider, Provider<GetWsCardsUC> getWsCardsUCProvider) {
    return new SetWsShippingMethodUC_MembersInjector(cartWsProvider, sessionDataProvider, mGetWsTeenPayCompleteOrderUCProvider, getWsProductStockListUCProvider, orderWsProvider, getWsCardsUCProvider);
  }

  /**
   * Overwrites whatever the fields already hold, so calling it twice replaces them with fresh
   * provider results.
   */
  @Override
  public void injectMembers(SetWsShippingMethodUC instance) {
    // Base-class fields come first, mirroring SetWsShippingMethodUC_Factory.get.
    ShopCartUseCaseWS_MembersInjector.injectCartWs(instance, cartWsProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, mGetWsTeenPayCompleteOrderUCProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
    injectOrderWs(instance, orderWsProvider.get());
    injectGetWsCardsUC(instance, getWsCardsUCProvider.get());
  }

  /**
   * Shared with the factory, so a change to the field's name or type is made here once for both
   * paths.
   */
  public static void injectOrderWs(SetWsShippingMethodUC instance, OrderWs orderWs) {
    instance.orderWs = orderWs;
  }

  /**
   * No null check is made, so a null from the provider is stored as is.
   */
  public static void injectGetWsCardsUC(SetWsShippingMethodUC instance,
      GetWsCardsUC getWsCardsUC) {
    instance.getWsCardsUC = getWsCardsUC;
  }
}
