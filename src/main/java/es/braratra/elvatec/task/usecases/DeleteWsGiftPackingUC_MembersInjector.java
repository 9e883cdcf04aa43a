/*
 * Sets every injectable field of an existing DeleteWsGiftPackingUC, including the four it inherits
 * from ShopCartUseCaseWS. injectMembers hands the inherited values to
 * ShopCartUseCaseWS_MembersInjector and sets the three fields declared on the subclass through its
 * own static setters, asking each of the seven providers once per call. The static setters here
 * cover only orderWs, cartManager and the subclass's sessionData; the matching factory calls them
 * after construction, so both paths give the same result. Two SessionData providers exist because
 * one goes to the base-class injector and the other to the field declared on
 * DeleteWsGiftPackingUC.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.CartWs;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS_MembersInjector;

import javax.inject.Provider;

public final class DeleteWsGiftPackingUC_MembersInjector implements MembersInjector<DeleteWsGiftPackingUC> {
  private final Provider<CartWs> cartWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  /**
   * Passed to the base-class injector only; nothing in DeleteWsGiftPackingUC reads it directly.
   */
  private final Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  private final Provider<OrderWs> orderWsProvider;

  private final Provider<CartManager> cartManagerProvider;

  /**
   * Separate from sessionDataProvider: this one fills the sessionData field declared on the
   * subclass, not the one set through the base-class injector.
   */
  private final Provider<SessionData> sessionDataProvider2;

  public DeleteWsGiftPackingUC_MembersInjector(Provider<CartWs> cartWsProvider,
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

  /**
   * The three SessionData, and other provider arguments, are told apart only by position, so
   * callers must keep the same order as the constructor.
   */
  public static MembersInjector<DeleteWsGiftPackingUC> create(Provider<CartWs> cartWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider,
      Provider<OrderWs> orderWsProvider, Provider<CartManager> cartManagerProvider,
      Provider<SessionData> sessionDataProvider2) {
    return new DeleteWsGiftPackingUC_MembersInjector(cartWsProvider, sessionDataProvider, mGetWsTeenPayCompleteOrderUCProvider, getWsProductStockListUCProvider, orderWsProvider, cartManagerProvider, sessionDataProvider2);
  }

  @Override
  public void injectMembers(DeleteWsGiftPackingUC instance) {
    // Inherited fields are filled first through the base class's own injector, which this class
    // cannot replace with its own setters.
    ShopCartUseCaseWS_MembersInjector.injectCartWs(instance, cartWsProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, mGetWsTeenPayCompleteOrderUCProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
    // From here on only the fields declared on DeleteWsGiftPackingUC are set.
    injectOrderWs(instance, orderWsProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    // Uses sessionDataProvider2, so the subclass field and the base-class value come from
    // different providers.
    injectSessionData(instance, sessionDataProvider2.get());
  }

  /**
   * Direct assignment with no check; createCall depends on this field being non-null.
   */
  public static void injectOrderWs(DeleteWsGiftPackingUC instance, OrderWs orderWs) {
    instance.orderWs = orderWs;
  }

  public static void injectCartManager(DeleteWsGiftPackingUC instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  /**
   * Writes the sessionData field declared on DeleteWsGiftPackingUC, not the one set by the
   * base-class injector of the same name.
   */
  public static void injectSessionData(DeleteWsGiftPackingUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
