/*
 * Writes the two injected fields of an existing GetMyReturnsUC, orderWs and
 * getWsWalletOrderDetailUC. injectMembers fetches each value from its stored provider, while the
 * static setters take the value from the caller, which is how the factory uses them.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.OrderWs;

import javax.inject.Provider;

public final class GetMyReturnsUC_MembersInjector implements MembersInjector<GetMyReturnsUC> {
  private final Provider<OrderWs> orderWsProvider;

  private final Provider<GetWsWalletOrderDetailUC> getWsWalletOrderDetailUCProvider;

  public GetMyReturnsUC_MembersInjector(Provider<OrderWs> orderWsProvider,
      Provider<GetWsWalletOrderDetailUC> getWsWalletOrderDetailUCProvider) {
    this.orderWsProvider = orderWsProvider;
    this.getWsWalletOrderDetailUCProvider = getWsWalletOrderDetailUCProvider;
  }

  public static MembersInjector<GetMyReturnsUC> create(Provider<OrderWs> orderWsProvider,
      Provider<GetWsWalletOrderDetailUC> getWsWalletOrderDetailUCProvider) {
    return new GetMyReturnsUC_MembersInjector(orderWsProvider, getWsWalletOrderDetailUCProvider);
  }

  @Override
  public void injectMembers(GetMyReturnsUC instance) {
    // The two writes are independent; each reads its own provider once per call.
    injectOrderWs(instance, orderWsProvider.get());
    injectGetWsWalletOrderDetailUC(instance, getWsWalletOrderDetailUCProvider.get());
  }

  public static void injectOrderWs(GetMyReturnsUC instance, OrderWs orderWs) {
    instance.orderWs = orderWs;
  }

  public static void injectGetWsWalletOrderDetailUC(GetMyReturnsUC instance,
      GetWsWalletOrderDetailUC getWsWalletOrderDetailUC) {
    // Direct assignment: the field must stay non-private within this package, and a null argument
    // is stored as is.
    instance.getWsWalletOrderDetailUC = getWsWalletOrderDetailUC;
  }
}
