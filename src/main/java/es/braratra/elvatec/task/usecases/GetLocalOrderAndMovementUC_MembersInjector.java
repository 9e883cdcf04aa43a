/*
 * Dagger members injector that sets the three injected fields of an existing
 * GetLocalOrderAndMovementUC. injectMembers takes one value from each provider and passes it to
 * the matching static setter. The factory reuses those setters after constructing the use case
 * itself.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.manager.WalletManager;

import javax.inject.Provider;

public final class GetLocalOrderAndMovementUC_MembersInjector
    implements MembersInjector<GetLocalOrderAndMovementUC> {
  private final Provider<OrderWs> orderWsProvider;

  private final Provider<WalletWs> walletWsProvider;

  private final Provider<WalletManager> walletManagerProvider;

  public GetLocalOrderAndMovementUC_MembersInjector(
      Provider<OrderWs> orderWsProvider,
      Provider<WalletWs> walletWsProvider,
      Provider<WalletManager> walletManagerProvider) {
    this.orderWsProvider = orderWsProvider;
    this.walletWsProvider = walletWsProvider;
    this.walletManagerProvider = walletManagerProvider;
  }

  public static MembersInjector<GetLocalOrderAndMovementUC> create(
      Provider<OrderWs> orderWsProvider,
      Provider<WalletWs> walletWsProvider,
      Provider<WalletManager> walletManagerProvider) {
    return new GetLocalOrderAndMovementUC_MembersInjector(orderWsProvider, walletWsProvider, walletManagerProvider);
  }

  @Override
  public void injectMembers(GetLocalOrderAndMovementUC instance) {
    // Each call asks the providers afresh, so injecting the same instance twice may swap in
    // different objects.
    injectOrderWs(instance, orderWsProvider.get());
    injectWalletWs(instance, walletWsProvider.get());
    injectWalletManager(instance, walletManagerProvider.get());
  }

  /**
   * Writes the package-private field directly, which requires this class to share the use case's
   * package. The private requestCount and responseValue fields are never touched here.
   */
  public static void injectOrderWs(GetLocalOrderAndMovementUC instance, OrderWs orderWs) {
    instance.orderWs = orderWs;
  }

  public static void injectWalletWs(GetLocalOrderAndMovementUC instance, WalletWs walletWs) {
    instance.walletWs = walletWs;
  }

  public static void injectWalletManager(
      GetLocalOrderAndMovementUC instance, WalletManager walletManager) {
    instance.walletManager = walletManager;
  }
}
