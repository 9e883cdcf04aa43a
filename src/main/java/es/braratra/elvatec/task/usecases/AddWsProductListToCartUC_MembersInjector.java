/*
 * Fills the dependencies of an AddWsProductListToCartUC that has already been constructed. Each of
 * the four setters called is on ShopCartUseCaseWS_MembersInjector, so injectMembers only forwards
 * one value from each provider to them. create() packages the providers for the component.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.CartWs;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS_MembersInjector;

import javax.inject.Provider;

public final class AddWsProductListToCartUC_MembersInjector implements MembersInjector<AddWsProductListToCartUC> {
  private final Provider<CartWs> cartWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<GetWsTeenPayCompleteOrderUC> getWsTeenPayCompleteOrderUCProvider;

  private final Provider<GetWsProductStockListUC> getWsProductStockListUCProvider;

  public AddWsProductListToCartUC_MembersInjector(Provider<CartWs> cartWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsTeenPayCompleteOrderUC> getWsTeenPayCompleteOrderUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider) {
    this.cartWsProvider = cartWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.getWsTeenPayCompleteOrderUCProvider = getWsTeenPayCompleteOrderUCProvider;
    this.getWsProductStockListUCProvider = getWsProductStockListUCProvider;
  }

  /**
   * The parameter order must match the constructor, because the providers are passed on in that
   * order.
   */
  public static MembersInjector<AddWsProductListToCartUC> create(Provider<CartWs> cartWsProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<GetWsTeenPayCompleteOrderUC> getWsTeenPayCompleteOrderUCProvider,
      Provider<GetWsProductStockListUC> getWsProductStockListUCProvider) {
    return new AddWsProductListToCartUC_MembersInjector(cartWsProvider, sessionDataProvider, getWsTeenPayCompleteOrderUCProvider, getWsProductStockListUCProvider);
  }

  @Override
  public void injectMembers(AddWsProductListToCartUC instance) {
    // Each provider is queried once per injection, so injecting the same instance again can swap
    // in new collaborator objects when the providers are unscoped.
    ShopCartUseCaseWS_MembersInjector.injectCartWs(instance, cartWsProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectMGetWsTeenPayCompleteOrderUC(instance, getWsTeenPayCompleteOrderUCProvider.get());
    ShopCartUseCaseWS_MembersInjector.injectGetWsProductStockListUC(instance, getWsProductStockListUCProvider.get());
  }
}
