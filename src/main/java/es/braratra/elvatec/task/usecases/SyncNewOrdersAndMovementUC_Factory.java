/*
 * Builds ready-to-use SyncNewOrdersAndMovementUC objects for Dagger. get() creates a bare instance
 * with the no-argument constructor. It then fills the four dependency fields through the static
 * setters of SyncNewOrdersAndMovementUC_MembersInjector. The four providers are stored at
 * construction and queried again on every get(), in this order: order service, wallet service,
 * session data, wallet manager.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.manager.WalletManager;

import javax.inject.Provider;

public final class SyncNewOrdersAndMovementUC_Factory implements Factory<SyncNewOrdersAndMovementUC> {
  private final Provider<OrderWs> orderWsProvider;

  private final Provider<WalletWs> walletWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<WalletManager> walletManagerProvider;

  public SyncNewOrdersAndMovementUC_Factory(Provider<OrderWs> orderWsProvider,
      Provider<WalletWs> walletWsProvider, Provider<SessionData> sessionDataProvider,
      Provider<WalletManager> walletManagerProvider) {
    this.orderWsProvider = orderWsProvider;
    this.walletWsProvider = walletWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.walletManagerProvider = walletManagerProvider;
  }

  @Override
  public SyncNewOrdersAndMovementUC get() {
    // newInstance leaves every dependency field unset, so the instance must not be handed out
    // until the four injections below have run.
    SyncNewOrdersAndMovementUC instance = newInstance();
    SyncNewOrdersAndMovementUC_MembersInjector.injectOrderWs(instance, orderWsProvider.get());
    SyncNewOrdersAndMovementUC_MembersInjector.injectWalletWs(instance, walletWsProvider.get());
    SyncNewOrdersAndMovementUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    SyncNewOrdersAndMovementUC_MembersInjector.injectWalletManager(instance, walletManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that builds the factory from the same four providers as the constructor.
   */
  public static SyncNewOrdersAndMovementUC_Factory create(Provider<OrderWs> orderWsProvider,
      Provider<WalletWs> walletWsProvider, Provider<SessionData> sessionDataProvider,
      Provider<WalletManager> walletManagerProvider) {
    return new SyncNewOrdersAndMovementUC_Factory(orderWsProvider, walletWsProvider, sessionDataProvider, walletManagerProvider);
  }

  /**
   * Returns an instance with no dependencies set; a caller using it directly must inject the four
   * fields itself, for example through the members injector.
   */
  public static SyncNewOrdersAndMovementUC newInstance() {
    return new SyncNewOrdersAndMovementUC();
  }
}
