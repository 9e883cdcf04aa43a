/*
 * A Dagger MembersInjector that fills an existing SetAsDefaultCardWsWalletUC in two passes. The
 * first pass calls the WalletCardUseCaseWS injector's setters with the first provider set. The
 * second pass calls this class's own static setters with the second set. The two passes target
 * different fields that share names, because the subclass declares its own walletWs, cartManager
 * and sessionData, which hide the inherited ones.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.base.WalletCardUseCaseWS_MembersInjector;

import javax.inject.Provider;

public final class SetAsDefaultCardWsWalletUC_MembersInjector implements MembersInjector<SetAsDefaultCardWsWalletUC> {
  private final Provider<WalletWs> walletWsProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<WalletWs> walletWsProvider2;

  private final Provider<CartManager> cartManagerProvider2;

  private final Provider<SessionData> sessionDataProvider2;

  public SetAsDefaultCardWsWalletUC_MembersInjector(Provider<WalletWs> walletWsProvider,
      Provider<CartManager> cartManagerProvider, Provider<SessionData> sessionDataProvider,
      Provider<WalletWs> walletWsProvider2, Provider<CartManager> cartManagerProvider2,
      Provider<SessionData> sessionDataProvider2) {
    this.walletWsProvider = walletWsProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.walletWsProvider2 = walletWsProvider2;
    this.cartManagerProvider2 = cartManagerProvider2;
    this.sessionDataProvider2 = sessionDataProvider2;
  }

  public static MembersInjector<SetAsDefaultCardWsWalletUC> create(
      Provider<WalletWs> walletWsProvider, Provider<CartManager> cartManagerProvider,
      Provider<SessionData> sessionDataProvider, Provider<WalletWs> walletWsProvider2,
      Provider<CartManager> cartManagerProvider2, Provider<SessionData> sessionDataProvider2) {
    return new SetAsDefaultCardWsWalletUC_MembersInjector(walletWsProvider, cartManagerProvider, sessionDataProvider, walletWsProvider2, cartManagerProvider2, sessionDataProvider2);
  }

  @Override
  public void injectMembers(SetAsDefaultCardWsWalletUC instance) {
    // The base-class setters run first. Code in the base class sees those fields, while code in
    // the subclass sees the ones written below.
    WalletCardUseCaseWS_MembersInjector.injectWalletWs(instance, walletWsProvider.get());
    WalletCardUseCaseWS_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
    WalletCardUseCaseWS_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    // The setters are static so the factory can reuse them without building an injector.
    injectWalletWs(instance, walletWsProvider2.get());
    injectCartManager(instance, cartManagerProvider2.get());
    injectSessionData(instance, sessionDataProvider2.get());
  }

  /**
   * Fills the field that createCall reads to post the default-card request.
   */
  public static void injectWalletWs(SetAsDefaultCardWsWalletUC instance, WalletWs walletWs) {
    instance.walletWs = walletWs;
  }

  public static void injectCartManager(SetAsDefaultCardWsWalletUC instance,
      CartManager cartManager) {
    // Like the other two setters, this assigns without a null check and writes a package-private
    // field, so it only works from within the same package.
    instance.cartManager = cartManager;
  }

  public static void injectSessionData(SetAsDefaultCardWsWalletUC instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
