/*
 * Fills the injected fields of a GetWsCompleteOrderUC that has already been constructed.
 * injectMembers asks each of the five providers for one value and writes it through the matching
 * static setter. The setters assign the use case's package-visible fields directly, which is why
 * this class shares the use case's package. The factory calls the same setters, so both
 * construction paths set fields the same way. No setter reads another field, so the order of the
 * calls carries no dependency.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.AddressWs;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.manager.CartManager;

import javax.inject.Provider;

public final class GetWsCompleteOrderUC_MembersInjector
    implements MembersInjector<GetWsCompleteOrderUC> {
  private final Provider<WalletWs> walletWsProvider;

  private final Provider<AddressWs> addressWsProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<OrderWs> orderWsProvider;

  private final Provider<GetWsUserRmaReqByOrderUC> getWsUserRmaReqByOrderUCProvider;

  public GetWsCompleteOrderUC_MembersInjector(Provider<WalletWs> walletWsProvider,
      Provider<AddressWs> addressWsProvider, Provider<CartManager> cartManagerProvider,
      Provider<OrderWs> orderWsProvider,
      Provider<GetWsUserRmaReqByOrderUC> getWsUserRmaReqByOrderUCProvider) {
    this.walletWsProvider = walletWsProvider;
    this.addressWsProvider = addressWsProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.orderWsProvider = orderWsProvider;
    this.getWsUserRmaReqByOrderUCProvider = getWsUserRmaReqByOrderUCProvider;
  }

  /**
   * Static entry point that only stores the providers; nothing is requested from them until
   * injectMembers runs.
   */
  public static MembersInjector<GetWsCompleteOrderUC> create(Provider<WalletWs> walletWsProvider,
      Provider<AddressWs> addressWsProvider, Provider<CartManager> cartManagerProvider,
      Provider<OrderWs> orderWsProvider,
      Provider<GetWsUserRmaReqByOrderUC> getWsUserRmaReqByOrderUCProvider) {
    return new GetWsCompleteOrderUC_MembersInjector(
        walletWsProvider,
        addressWsProvider,
        cartManagerProvider,
        orderWsProvider,
        getWsUserRmaReqByOrderUCProvider);
  }

  @Override
  public void injectMembers(GetWsCompleteOrderUC instance) {
    injectWalletWs(instance, walletWsProvider.get());
    injectAddressWs(instance, addressWsProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    injectOrderWs(instance, orderWsProvider.get());
    injectGetWsUserRmaReqByOrderUC(instance, getWsUserRmaReqByOrderUCProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null from the provider leaves the use case
   * without that dependency.
   */
  public static void injectWalletWs(GetWsCompleteOrderUC instance, WalletWs walletWs) {
    instance.walletWs = walletWs;
  }

  public static void injectAddressWs(GetWsCompleteOrderUC instance, AddressWs addressWs) {
    instance.addressWs = addressWs;
  }

  public static void injectCartManager(GetWsCompleteOrderUC instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectOrderWs(GetWsCompleteOrderUC instance, OrderWs orderWs) {
    instance.orderWs = orderWs;
  }

  /**
   * Sets the nested use case that onSuccess runs synchronously for return requests.
   */
  public static void injectGetWsUserRmaReqByOrderUC(GetWsCompleteOrderUC instance,
      GetWsUserRmaReqByOrderUC getWsUserRmaReqByOrderUC) {
    instance.getWsUserRmaReqByOrderUC = getWsUserRmaReqByOrderUC;
  }
}
