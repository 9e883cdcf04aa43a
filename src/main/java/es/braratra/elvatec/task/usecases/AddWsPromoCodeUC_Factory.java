/*
 * Builds AddWsPromoCodeUC for Dagger in two stages on a newly constructed instance. First the four
 * fields inherited from ShopCartUseCaseWS are set through that class's injector, then the three
 * fields declared in AddWsPromoCodeUC are set through AddWsPromoCodeUC_MembersInjector. Two
 * SessionData providers are held: sessionDataProvider feeds the base-class field and
 * ownSessionDataProvider feeds the subclass field. Each get() call asks both providers, so the two
 * fields share one object only if the binding is scoped.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.CartWs;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS_MembersInjector;

import javax.inject.Provider;

public final class AddWsPromoCodeUC_Factory implements Factory<AddWsPromoCodeUC> {
  private final Provider<CartWs> cartWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<GetWsTeenPayCompleteOrderUC> getWsTeenPayCompleteOrderUCProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  private final Provider<OrderWs> orderWsProvider;

  private final Provider<CartManager> cartManagerProvider;

  /**
   * Differs from sessionDataProvider only in which field it fills, since both have the type
   * Provider<SessionData>.
   */
  private final Provider<SessionData> ownSessionDataProvider;

  public AddWsPromoCodeUC_Factory(Provider<CartWs> cartWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsTeenPayCompleteOrderUC> getWsTeenPayCompleteOrderUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<OrderWs> orderWsProvider, Provider<CartManager> cartManagerProvider,
      Provider<SessionData> ownSessionDataProvider) {
    this.cartWsProvider = cartWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.getWsTeenPayCompleteOrderUCProvider = getWsTeenPayCompleteOrderUCProvider;
    this.getWsProductStockListUCProvider = getWsProductStockListUCProvider;
    this.orderWsProvider = orderWsProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.ownSessionDataProvider = ownSessionDataProvider;
  }

  @Override
  public AddWsPromoCodeUC get() {
    // Base-class fields are set first, then the fields the subclass declares itself.
    AddWsPromoCodeUC instance = newInstance();
    ShopCartUseCaseWS_MembersInjector.injectCartWs(instance, cartWsProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, getWsTeenPayCompleteOrderUCProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
    AddWsPromoCodeUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    AddWsPromoCodeUC_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
    // Fills the subclass's own sessionData field, which is separate from the base-class one set
    // above.
    AddWsPromoCodeUC_MembersInjector.injectSessionData(instance, ownSessionDataProvider.get());
    return instance;
  }

  /**
   * The parameter order must match the constructor, and the two SessionData providers are told
   * apart only by their position.
   */
  public static AddWsPromoCodeUC_Factory create(Provider<CartWs> cartWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsTeenPayCompleteOrderUC> getWsTeenPayCompleteOrderUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<OrderWs> orderWsProvider, Provider<CartManager> cartManagerProvider,
      Provider<SessionData> ownSessionDataProvider) {
    return new AddWsPromoCodeUC_Factory(cartWsProvider, sessionDataProvider, getWsTeenPayCompleteOrderUCProvider, getWsProductStockListUCProvider, orderWsProvider, cartManagerProvider, ownSessionDataProvider);
  }

  /**
   * Returns a bare instance, and none of its injected fields are set until get() or an injector
   * assigns them.
   */
  public static AddWsPromoCodeUC newInstance() {
    return new AddWsPromoCodeUC();
  }
}
