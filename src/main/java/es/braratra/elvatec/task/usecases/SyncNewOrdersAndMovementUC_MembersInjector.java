/*
 * Sets the four dependency fields of an already constructed SyncNewOrdersAndMovementUC.
 * injectMembers reads each stored provider once and passes the value to the matching static
 * setter. The factory calls the same static setters directly, so both paths assign the fields in
 * the same way. The setters write straight to the target's fields, which only works because those
 * fields are reachable from this package.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.manager.WalletManager;

import javax.inject.Provider;

public final class SyncNewOrdersAndMovementUC_MembersInjector implements MembersInjector<SyncNewOrdersAndMovementUC> {
  private final Provider<OrderWs> orderWsProvider;

  private final Provider<WalletWs> walletWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<WalletManager> walletManagerProvider;

  public SyncNewOrdersAndMovementUC_MembersInjector(Provider<OrderWs> orderWsProvider,
      Provider<WalletWs> walletWsProvider, Provider<SessionData> sessionDataProvider,
      Provider<WalletManager> walletManagerProvider) {
    this.orderWsProvider = orderWsProvider;
    this.walletWsProvider = walletWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.walletManagerProvider = walletManagerProvider;
  }

  public static MembersInjector<SyncNewOrdersAndMovementUC> create(
      Provider<OrderWs> orderWsProvider, Provider<WalletWs> walletWsProvider,
      Provider<SessionData> sessionDataProvider, Provider<WalletManager> walletManagerProvider) {
    return new SyncNewOrdersAndMovementUC_MembersInjector(orderWsProvider, walletWsProvider, sessionDataProvider, walletManagerProvider);
  }

  @Override
  public void injectMembers(SyncNewOrdersAndMovementUC instance) {
    // Each provider is queried when injection runs, so calling injectMembers twice on one instance
    // replaces every field with whatever the providers return the second time.
    injectOrderWs(instance, orderWsProvider.get());
    injectWalletWs(instance, walletWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectWalletManager(instance, walletManagerProvider.get());
  }

  /**
   * Plain assignment with no null check: a null argument leaves the field null on the target.
   */
  public static void injectOrderWs(SyncNewOrdersAndMovementUC instance, OrderWs orderWs) {
    instance.orderWs = orderWs;
  }

  public static void injectWalletWs(SyncNewOrdersAndMovementUC instance, WalletWs walletWs) {
    instance.walletWs = walletWs;
  }

  public static void injectSessionData(SyncNewOrdersAndMovementUC instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectWalletManager(SyncNewOrdersAndMovementUC instance,
      WalletManager walletManager) {
    instance.walletManager = walletManager;
  }
}
