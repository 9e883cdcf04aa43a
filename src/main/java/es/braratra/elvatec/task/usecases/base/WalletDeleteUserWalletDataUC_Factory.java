/*
 * Builds a new WalletDeleteUserWalletDataUC for each get call and fills its three injected fields.
 * It does this through the static setters of WalletDeleteUserWalletDataUC_MembersInjector rather
 * than an injector instance. create wraps the given providers, and newInstance gives an object
 * with no fields set.
 */
package es.braratra.elvatec.task.usecases.base;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.manager.WalletManager;

import javax.inject.Provider;

public final class WalletDeleteUserWalletDataUC_Factory implements Factory<WalletDeleteUserWalletDataUC> {
  private final Provider<WalletWs> walletWsProvider;

  private final Provider<WalletManager> walletManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  public WalletDeleteUserWalletDataUC_Factory(
      Provider<WalletWs> walletWsProvider,
      Provider<WalletManager> walletManagerProvider,
      Provider<SessionData> sessionDataProvider) {
    this.walletWsProvider = walletWsProvider;
    this.walletManagerProvider = walletManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public WalletDeleteUserWalletDataUC get() {
    // No caching: every get builds a separate instance.
    WalletDeleteUserWalletDataUC instance = newInstance();
    // Injected in a fixed order: wallet service, wallet manager, session data. Each provider is
    // queried once per instance.
    WalletDeleteUserWalletDataUC_MembersInjector.injectWalletWs(instance, walletWsProvider.get());
    WalletDeleteUserWalletDataUC_MembersInjector.injectWalletManager(
        instance, walletManagerProvider.get());
    WalletDeleteUserWalletDataUC_MembersInjector.injectSessionData(
        instance, sessionDataProvider.get());
    return instance;
  }

  public static WalletDeleteUserWalletDataUC_Factory create(
      Provider<WalletWs> walletWsProvider,
      Provider<WalletManager> walletManagerProvider,
      Provider<SessionData> sessionDataProvider) {
    return new WalletDeleteUserWalletDataUC_Factory(
        walletWsProvider, walletManagerProvider, sessionDataProvider);
  }

  /**
   * The returned object has null injected fields until the injector setters run, so it must not be
   * executed alone.
   */
  public static WalletDeleteUserWalletDataUC newInstance() {
    return new WalletDeleteUserWalletDataUC();
  }
}
