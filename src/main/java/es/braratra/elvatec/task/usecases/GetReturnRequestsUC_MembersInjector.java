/*
 * Sets the four dependency fields of an already-built GetReturnRequestsUC. injectMembers takes one
 * value from each provider and assigns them in a fixed order: GetMyReturnsUC, GetSodByIdUC,
 * GetWsWalletOrderDetailUC, then OrderWs. GetReturnRequestsUC_Factory calls the same static inject
 * methods directly, so both paths write the same fields. The setters write to the instance's
 * non-private fields directly, which is why this class must live in the same package as
 * GetReturnRequestsUC.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetReturnRequestsUC_MembersInjector implements MembersInjector<GetReturnRequestsUC> {
  private final Provider<GetMyReturnsUC> getMyReturnsUCProvider;

  private final Provider<GetSodByIdUC> getSodByIdUCProvider;

  private final Provider<GetWsWalletOrderDetailUC> getWsWalletOrderDetailUCProvider;

  private final Provider<OrderWs> orderWsProvider;

  public GetReturnRequestsUC_MembersInjector(Provider<GetMyReturnsUC> getMyReturnsUCProvider,
      Provider<GetSodByIdUC> getSodByIdUCProvider,
      Provider<GetWsWalletOrderDetailUC> getWsWalletOrderDetailUCProvider,
      Provider<OrderWs> orderWsProvider) {
    this.getMyReturnsUCProvider = getMyReturnsUCProvider;
    this.getSodByIdUCProvider = getSodByIdUCProvider;
    this.getWsWalletOrderDetailUCProvider = getWsWalletOrderDetailUCProvider;
    this.orderWsProvider = orderWsProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<GetReturnRequestsUC> create(
      Provider<GetMyReturnsUC> getMyReturnsUCProvider,
      Provider<GetSodByIdUC> getSodByIdUCProvider,
      Provider<GetWsWalletOrderDetailUC> getWsWalletOrderDetailUCProvider,
      Provider<OrderWs> orderWsProvider) {
    return new GetReturnRequestsUC_MembersInjector(getMyReturnsUCProvider, getSodByIdUCProvider, getWsWalletOrderDetailUCProvider, orderWsProvider);
  }

  @Override
  public void injectMembers(GetReturnRequestsUC instance) {
    // Each provider's get() is called once per injectMembers call; a provider that returns a new
    // object every time gives this instance its own copy.
    injectGetMyReturnsUC(instance, getMyReturnsUCProvider.get());
    injectGetSodByIdUC(instance, getSodByIdUCProvider.get());
    injectGetWsWalletOrderDetailUC(instance, getWsWalletOrderDetailUCProvider.get());
    injectOrderWs(instance, orderWsProvider.get());
  }

  /**
   * The static setters overwrite the field with whatever is passed, null included, and make no
   * check.
   */
  public static void injectGetMyReturnsUC(GetReturnRequestsUC instance,
      GetMyReturnsUC getMyReturnsUC) {
    instance.getMyReturnsUC = getMyReturnsUC;
  }

  public static void injectGetSodByIdUC(GetReturnRequestsUC instance, GetSodByIdUC getSodByIdUC) {
    instance.getSodByIdUC = getSodByIdUC;
  }

  public static void injectGetWsWalletOrderDetailUC(GetReturnRequestsUC instance,
      GetWsWalletOrderDetailUC getWsWalletOrderDetailUC) {
    instance.getWsWalletOrderDetailUC = getWsWalletOrderDetailUC;
  }

  public static void injectOrderWs(GetReturnRequestsUC instance, OrderWs orderWs) {
    instance.orderWs = orderWs;
  }
}
