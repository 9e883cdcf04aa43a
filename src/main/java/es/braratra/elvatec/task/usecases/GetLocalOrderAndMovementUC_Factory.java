/*
 * Dagger factory for GetLocalOrderAndMovementUC. get creates the use case with its no-argument
 * constructor, then fills the order web service, wallet web service and wallet manager fields from
 * three providers via the members injector. Each call builds a new use case and asks every
 * provider again, so the counter and response of one instance are separate from those of any other
 * instance it returns.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.manager.WalletManager;

import javax.inject.Provider;

public final class GetLocalOrderAndMovementUC_Factory implements Factory<GetLocalOrderAndMovementUC> {
  private final Provider<OrderWs> orderWsProvider;

  private final Provider<WalletWs> walletWsProvider;

  private final Provider<WalletManager> walletManagerProvider;

  public GetLocalOrderAndMovementUC_Factory(
      Provider<OrderWs> orderWsProvider,
      Provider<WalletWs> walletWsProvider,
      Provider<WalletManager> walletManagerProvider) {
    this.orderWsProvider = orderWsProvider;
    this.walletWsProvider = walletWsProvider;
    this.walletManagerProvider = walletManagerProvider;
  }

  @Override
  public GetLocalOrderAndMovementUC get() {
    // Injection happens after construction, so nothing in the constructor may rely on these
    // fields.
    GetLocalOrderAndMovementUC instance = newInstance();
    GetLocalOrderAndMovementUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    GetLocalOrderAndMovementUC_MembersInjector.injectWalletWs(instance, walletWsProvider.get());
    GetLocalOrderAndMovementUC_MembersInjector.injectWalletManager(instance, walletManagerProvider.get());
    return instance;
  }

  public static GetLocalOrderAndMovementUC_Factory create(
      Provider<OrderWs> orderWsProvider,
      Provider<WalletWs> walletWsProvider,
      Provider<WalletManager> walletManagerProvider) {
    return new GetLocalOrderAndMovementUC_Factory(orderWsProvider, walletWsProvider, walletManagerProvider);
  }

  public static GetLocalOrderAndMovementUC newInstance() {
    return new GetLocalOrderAndMovementUC();
  }
}
