/*
 * Builds ready-to-use GetReturnRequestsUC objects for Dagger. get() creates an empty instance with
 * the no-argument constructor, then fills its four fields through the static setters of
 * GetReturnRequestsUC_MembersInjector, taking one value from each stored provider. The providers
 * are kept unchanged from construction, so each get() call asks them again; whether that gives new
 * or shared dependencies depends on how the providers are scoped.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetReturnRequestsUC_Factory implements Factory<GetReturnRequestsUC> {
  private final Provider<GetMyReturnsUC> getMyReturnsUCProvider;

  private final Provider<GetSodByIdUC> getSodByIdUCProvider;

  private final Provider<GetWsWalletOrderDetailUC> getWsWalletOrderDetailUCProvider;

  private final Provider<OrderWs> orderWsProvider;

  public GetReturnRequestsUC_Factory(Provider<GetMyReturnsUC> getMyReturnsUCProvider,
      Provider<GetSodByIdUC> getSodByIdUCProvider,
      Provider<GetWsWalletOrderDetailUC> getWsWalletOrderDetailUCProvider,
      Provider<OrderWs> orderWsProvider) {
    this.getMyReturnsUCProvider = getMyReturnsUCProvider;
    this.getSodByIdUCProvider = getSodByIdUCProvider;
    this.getWsWalletOrderDetailUCProvider = getWsWalletOrderDetailUCProvider;
    this.orderWsProvider = orderWsProvider;
  }

  @Override
  public GetReturnRequestsUC get() {
    // The object is built first and injected afterwards, so its four dependencies stay unset until
    // the inject calls below have run.
    GetReturnRequestsUC instance = newInstance();
    GetReturnRequestsUC_MembersInjector.injectGetMyReturnsUC(instance, getMyReturnsUCProvider.get());
    GetReturnRequestsUC_MembersInjector.injectGetSodByIdUC(instance, getSodByIdUCProvider.get());
    GetReturnRequestsUC_MembersInjector.injectGetWsWalletOrderDetailUC(instance, getWsWalletOrderDetailUCProvider.get());
    GetReturnRequestsUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    return instance;
  }

  public static GetReturnRequestsUC_Factory create(
      Provider<GetMyReturnsUC> getMyReturnsUCProvider,
      Provider<GetSodByIdUC> getSodByIdUCProvider,
      Provider<GetWsWalletOrderDetailUC> getWsWalletOrderDetailUCProvider,
      Provider<OrderWs> orderWsProvider) {
    // Static alternative to the constructor, taking the same four providers in the same order.
    return new GetReturnRequestsUC_Factory(getMyReturnsUCProvider, getSodByIdUCProvider, getWsWalletOrderDetailUCProvider, orderWsProvider);
  }

  /**
   * Returns a bare object whose dependency fields are still unset; get() is the path that also
   * injects them.
   */
  public static GetReturnRequestsUC newInstance() {
    return new GetReturnRequestsUC();
  }
}
