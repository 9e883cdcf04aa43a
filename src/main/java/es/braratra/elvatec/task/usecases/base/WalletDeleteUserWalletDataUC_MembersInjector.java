/*
 * Assigns the three injected fields of a WalletDeleteUserWalletDataUC from providers: wallet
 * service, wallet manager and session data. injectMembers fetches one value from each provider per
 * call. The static setters each write one package-private field and are called directly by
 * WalletDeleteUserWalletDataUC_Factory after it constructs an instance. Because the fields are
 * package-private, these setters must stay in the same package as the use case.
 */
package es.braratra.elvatec.task.usecases.base;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.manager.WalletManager;

import javax.inject.Provider;

public final class WalletDeleteUserWalletDataUC_MembersInjector
    implements MembersInjector<WalletDeleteUserWalletDataUC> {
  private final Provider<WalletWs> walletWsProvider;

  private final Provider<WalletManager> walletManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  public WalletDeleteUserWalletDataUC_MembersInjector(
      Provider<WalletWs> walletWsProvider,
      Provider<WalletManager> walletManagerProvider,
      Provider<SessionData> sessionDataProvider) {
    this.walletWsProvider = walletWsProvider;
    this.walletManagerProvider = walletManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  /**
   * Wraps the providers without calling them, so nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<WalletDeleteUserWalletDataUC> create(
      Provider<WalletWs> walletWsProvider,
      Provider<WalletManager> walletManagerProvider,
      Provider<SessionData> sessionDataProvider) {
    return new WalletDeleteUserWalletDataUC_MembersInjector(
        walletWsProvider, walletManagerProvider, sessionDataProvider);
  }

  /**
   * Overwrites any value already in the fields, so injecting twice replaces all three with fresh
   * provider results.
   */
  @Override
  public void injectMembers(WalletDeleteUserWalletDataUC instance) {
    injectWalletWs(instance, walletWsProvider.get());
    injectWalletManager(instance, walletManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * Static, so the factory can set this field on an instance without building an injector.
   */
  public static void injectWalletWs(WalletDeleteUserWalletDataUC instance, WalletWs walletWs) {
    instance.walletWs = walletWs;
  }

  public static void injectWalletManager(
      WalletDeleteUserWalletDataUC instance, WalletManager walletManager) {
    instance.walletManager = walletManager;
  }

  public static void injectSessionData(
      WalletDeleteUserWalletDataUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
