/*
 * Injects dependencies into an already constructed DeleteWsWalletCardUC. injectMembers first
 * passes WalletWs, CartManager and SessionData from the first three providers to the
 * WalletCardUseCaseWS setters. It then passes values from the last three providers to this class's
 * own static setters, which write the subclass fields directly. Each provider is queried exactly
 * once per injectMembers call.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.base.WalletCardUseCaseWS_MembersInjector;

import javax.inject.Provider;

public final class DeleteWsWalletCardUC_MembersInjector implements MembersInjector<DeleteWsWalletCardUC> {
  private final Provider<WalletWs> walletWsProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<WalletWs> walletWsProvider2;

  private final Provider<CartManager> cartManagerProvider2;

  private final Provider<SessionData> sessionDataProvider2;

  /**
   * The six providers are kept as given and nothing is fetched here, so any provider failure
   * surfaces only in injectMembers.
   */
  public DeleteWsWalletCardUC_MembersInjector(
      Provider<WalletWs> walletWsProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<WalletWs> walletWsProvider2,
      Provider<CartManager> cartManagerProvider2,
      Provider<SessionData> sessionDataProvider2) {
    this.walletWsProvider = walletWsProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.walletWsProvider2 = walletWsProvider2;
    this.cartManagerProvider2 = cartManagerProvider2;
    this.sessionDataProvider2 = sessionDataProvider2;
  }

  /**
   * Returns a new injector on every call; nothing is cached.
   */
  public static MembersInjector<DeleteWsWalletCardUC> create(
      Provider<WalletWs> walletWsProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<WalletWs> walletWsProvider2,
      Provider<CartManager> cartManagerProvider2,
      Provider<SessionData> sessionDataProvider2) {
    return new DeleteWsWalletCardUC_MembersInjector(
        walletWsProvider,
        cartManagerProvider,
        sessionDataProvider,
        walletWsProvider2,
        cartManagerProvider2,
        sessionDataProvider2);
  }

  @Override
  public void injectMembers(DeleteWsWalletCardUC instance) {
    // Base-class fields are set first. If a provider throws partway through, the later fields stay
    // unset and the instance is left partly injected.
    WalletCardUseCaseWS_MembersInjector.injectWalletWs(instance, walletWsProvider.get());
    WalletCardUseCaseWS_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
    WalletCardUseCaseWS_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    injectWalletWs(instance, walletWsProvider2.get());
    injectCartManager(instance, cartManagerProvider2.get());
    injectSessionData(instance, sessionDataProvider2.get());
  }

  /**
   * These setters assign package-visible fields directly, which requires this class to share a
   * package with DeleteWsWalletCardUC. None of them checks for null.
   */
  public static void injectWalletWs(
      DeleteWsWalletCardUC instance, WalletWs walletWs) {
    instance.walletWs = walletWs;
  }

  public static void injectCartManager(
      DeleteWsWalletCardUC instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectSessionData(
      DeleteWsWalletCardUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
