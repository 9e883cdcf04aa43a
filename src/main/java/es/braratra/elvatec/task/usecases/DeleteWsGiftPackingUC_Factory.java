/*
 * Dagger factory that builds a DeleteWsGiftPackingUC and sets both the fields it inherits from
 * ShopCartUseCaseWS and the fields it declares itself. get() calls the no-argument constructor,
 * then writes four base-class values through ShopCartUseCaseWS_MembersInjector, then three
 * subclass values through DeleteWsGiftPackingUC_MembersInjector, asking every provider once per
 * call. Two SessionData providers are held because the object receives a SessionData twice: once
 * through the base-class injector and once into the sessionData field declared on
 * DeleteWsGiftPackingUC. Whether both end up as the same object depends on how those providers are
 * bound, not on this class.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.CartWs;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS_MembersInjector;

import javax.inject.Provider;

public final class DeleteWsGiftPackingUC_Factory implements Factory<DeleteWsGiftPackingUC> {
  private final Provider<CartWs> cartWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  /**
   * Supplies a GetWsTeenPayCompleteOrderUC that is handed to the base class; this use case does
   * not call it in its own code.
   */
  private final Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  private final Provider<OrderWs> orderWsProvider;

  private final Provider<CartManager> cartManagerProvider;

  /**
   * Feeds only the sessionData field declared on DeleteWsGiftPackingUC, while sessionDataProvider
   * feeds the base-class injector.
   */
  private final Provider<SessionData> sessionDataProvider2;

  public DeleteWsGiftPackingUC_Factory(Provider<CartWs> cartWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<OrderWs> orderWsProvider, Provider<CartManager> cartManagerProvider,
      Provider<SessionData> sessionDataProvider2) {
    this.cartWsProvider = cartWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.mGetWsTeenPayCompleteOrderUCProvider = mGetWsTeenPayCompleteOrderUCProvider;
    this.getWsProductStockListUCProvider = getWsProductStockListUCProvider;
    this.orderWsProvider = orderWsProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.sessionDataProvider2 = sessionDataProvider2;
  }

  @Override
  public DeleteWsGiftPackingUC get() {
    // Built without injection, so until the following lines run every injected field is still
    // null.
    DeleteWsGiftPackingUC instance = newInstance();
    // Base-class fields are written first, then the subclass fields; the two groups touch
    // different setters, so only the provider call order depends on this sequence.
    ShopCartUseCaseWS_MembersInjector.injectCartWs(instance, cartWsProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, mGetWsTeenPayCompleteOrderUCProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
    // orderWs and cartManager are the two values createCall needs; a null from either provider
    // surfaces only when the request is built.
    DeleteWsGiftPackingUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    DeleteWsGiftPackingUC_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
    DeleteWsGiftPackingUC_MembersInjector.injectSessionData(instance, sessionDataProvider2.get());
    return instance;
  }

  /**
   * Parameter order must match the constructor exactly, since three pairs share a provider type
   * and a swap would still compile.
   */
  public static DeleteWsGiftPackingUC_Factory create(Provider<CartWs> cartWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<OrderWs> orderWsProvider, Provider<CartManager> cartManagerProvider,
      Provider<SessionData> sessionDataProvider2) {
    return new DeleteWsGiftPackingUC_Factory(cartWsProvider, sessionDataProvider, mGetWsTeenPayCompleteOrderUCProvider, getWsProductStockListUCProvider, orderWsProvider, cartManagerProvider, sessionDataProvider2);
  }

  /**
   * Returns an object with no fields injected; callers must inject before use.
   */
  public static DeleteWsGiftPackingUC newInstance() {
    return new DeleteWsGiftPackingUC();
  }
}
