/*
 * Builds GetWsCompleteOrderUC instances for dependency injection. get() creates the object with
 * its no-argument constructor and then fills each injected field from its provider through the
 * members injector's static setters. Every call to get() asks each provider for a value again, so
 * whether dependencies are shared depends on how those providers are scoped. create builds the
 * factory from the providers, and newInstance builds a use case with no fields set.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.AddressWs;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.manager.CartManager;

import javax.inject.Provider;

public final class GetWsCompleteOrderUC_Factory implements Factory<GetWsCompleteOrderUC> {
  private final Provider<WalletWs> walletWsProvider;

  private final Provider<AddressWs> addressWsProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<OrderWs> orderWsProvider;

  private final Provider<GetWsUserRmaReqByOrderUC> getWsUserRmaReqByOrderUCProvider;

  public GetWsCompleteOrderUC_Factory(Provider<WalletWs> walletWsProvider,
      Provider<AddressWs> addressWsProvider, Provider<CartManager> cartManagerProvider,
      Provider<OrderWs> orderWsProvider,
      Provider<GetWsUserRmaReqByOrderUC> getWsUserRmaReqByOrderUCProvider) {
    this.walletWsProvider = walletWsProvider;
    this.addressWsProvider = addressWsProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.orderWsProvider = orderWsProvider;
    this.getWsUserRmaReqByOrderUCProvider = getWsUserRmaReqByOrderUCProvider;
  }

  @Override
  public GetWsCompleteOrderUC get() {
    // The use case takes its dependencies through fields, so they stay null until the setters
    // below run.
    GetWsCompleteOrderUC instance = newInstance();
    GetWsCompleteOrderUC_MembersInjector.injectWalletWs(instance, walletWsProvider.get());
    GetWsCompleteOrderUC_MembersInjector.injectAddressWs(instance, addressWsProvider.get());
    GetWsCompleteOrderUC_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
    GetWsCompleteOrderUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    // The nested use case comes from its own provider, so each built instance receives whatever
    // that provider supplies.
    GetWsCompleteOrderUC_MembersInjector.injectGetWsUserRmaReqByOrderUC(
        instance,
        getWsUserRmaReqByOrderUCProvider.get());
    return instance;
  }

  /**
   * Static entry point that stores the providers without asking them for anything; values are only
   * requested when get() runs.
   */
  public static GetWsCompleteOrderUC_Factory create(Provider<WalletWs> walletWsProvider,
      Provider<AddressWs> addressWsProvider, Provider<CartManager> cartManagerProvider,
      Provider<OrderWs> orderWsProvider,
      Provider<GetWsUserRmaReqByOrderUC> getWsUserRmaReqByOrderUCProvider) {
    return new GetWsCompleteOrderUC_Factory(
        walletWsProvider,
        addressWsProvider,
        cartManagerProvider,
        orderWsProvider,
        getWsUserRmaReqByOrderUCProvider);
  }

  /**
   * Returns an object with all injected fields still null; get() is the way to obtain a usable
   * one.
   */
  public static GetWsCompleteOrderUC newInstance() {
    return new GetWsCompleteOrderUC();
  }
}
