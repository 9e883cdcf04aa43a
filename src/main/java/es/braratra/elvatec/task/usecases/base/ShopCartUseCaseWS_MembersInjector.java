/*
 * Dagger MembersInjector that fills the four @Inject fields of a ShopCartUseCaseWS. It keeps one
 * Provider per field. injectMembers asks each provider for an instance and assigns it through the
 * matching static inject method, which writes the field directly. The static methods are public,
 * so one field can also be set on its own.
 */
package es.braratra.elvatec.task.usecases.base;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.CartWs;
import es.braratra.elvatec.task.usecases.GetWsProductStockListUC;
import es.braratra.elvatec.task.usecases.GetWsTeenPayCompleteOrderUC;

import javax.inject.Provider;

/**
 * Generic over the same Q and E as the target class, so one injector type serves any
 * parameterization.
 */
public final class ShopCartUseCaseWS_MembersInjector<Q extends UseCase.RequestValues, E> implements MembersInjector<ShopCartUseCaseWS<Q, E>> {
  private final Provider<CartWs> cartWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  public ShopCartUseCaseWS_MembersInjector(Provider<CartWs> cartWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider) {
    this.cartWsProvider = cartWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.mGetWsTeenPayCompleteOrderUCProvider = mGetWsTeenPayCompleteOrderUCProvider;
    this.getWsProductStockListUCProvider = getWsProductStockListUCProvider;
  }

  /**
   * Factory that only forwards the four providers to the constructor.
   */
  public static <Q extends UseCase.RequestValues, E> MembersInjector<ShopCartUseCaseWS<Q, E>> create(
      Provider<CartWs> cartWsProvider, Provider<SessionData> sessionDataProvider,
      Provider<GetWsTeenPayCompleteOrderUC> mGetWsTeenPayCompleteOrderUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider) {
    return new ShopCartUseCaseWS_MembersInjector<Q, E>(cartWsProvider, sessionDataProvider, mGetWsTeenPayCompleteOrderUCProvider, getWsProductStockListUCProvider);
  }

  @Override
  public void injectMembers(ShopCartUseCaseWS<Q, E> instance) {
    // Each provider is queried once per injected instance, in this order.
    injectCartWs(instance, cartWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectMGetWsTeenPayCompleteOrderUC(instance, mGetWsTeenPayCompleteOrderUCProvider.get());
    injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
  }

  public static <Q extends UseCase.RequestValues, E> void injectCartWs(
      ShopCartUseCaseWS<Q, E> instance, CartWs cartWs) {
    // Direct field writes compile because the target fields are protected or package-private and
    // this class is in the same package.
    instance.cartWs = cartWs;
  }

  public static <Q extends UseCase.RequestValues, E> void injectSessionData(
      ShopCartUseCaseWS<Q, E> instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static <Q extends UseCase.RequestValues, E> void injectMGetWsTeenPayCompleteOrderUC(
      ShopCartUseCaseWS<Q, E> instance,
      GetWsTeenPayCompleteOrderUC mGetWsTeenPayCompleteOrderUC) {
    instance.mGetWsTeenPayCompleteOrderUC = mGetWsTeenPayCompleteOrderUC;
  }

  public static <Q extends UseCase.RequestValues, E> void injectGetWsProductStockListUC(
      ShopCartUseCaseWS<Q, E> instance, GetWsProductStockListUC getWsProductStockListUC) {
    instance.getWsProductStockListUC = getWsProductStockListUC;
  }
}
