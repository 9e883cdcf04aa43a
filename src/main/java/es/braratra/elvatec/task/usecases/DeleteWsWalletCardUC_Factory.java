/*
 * Builds a DeleteWsWalletCardUC with its no-argument constructor and then fills its fields from
 * six providers. The first three providers feed the setters defined for the WalletCardUseCaseWS
 * base class. The last three feed the setters of DeleteWsWalletCardUC itself, in that order. As a
 * result, WalletWs, CartManager and SessionData are each fetched twice per get call. create and
 * the constructor only store the providers; nothing is fetched until get runs.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.base.WalletCardUseCaseWS_MembersInjector;

import javax.inject.Provider;

public final class DeleteWsWalletCardUC_Factory implements Factory<DeleteWsWalletCardUC> {
  private final Provider<WalletWs> walletWsProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<WalletWs> walletWsProvider2;

  private final Provider<CartManager> cartManagerProvider2;

  private final Provider<SessionData> sessionDataProvider2;

  /**
   * Argument order matters: the first three providers go to the base-class setters and the last
   * three to the subclass setters. Because the pairs share types, swapping same-typed providers
   * still compiles.
   */
  public DeleteWsWalletCardUC_Factory(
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

  @Override
  public DeleteWsWalletCardUC get() {
    // The constructor takes no arguments, so every dependency arrives afterwards as a field
    // assignment.
    DeleteWsWalletCardUC instance = newInstance();
    WalletCardUseCaseWS_MembersInjector.injectWalletWs(instance, walletWsProvider.get());
    WalletCardUseCaseWS_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
    WalletCardUseCaseWS_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    // Runs only after all three base-class setters have finished. If any earlier provider throws,
    // these fields are never set.
    DeleteWsWalletCardUC_MembersInjector.injectWalletWs(instance, walletWsProvider2.get());
    DeleteWsWalletCardUC_MembersInjector.injectCartManager(instance, cartManagerProvider2.get());
    DeleteWsWalletCardUC_MembersInjector.injectSessionData(instance, sessionDataProvider2.get());
    return instance;
  }

  public static DeleteWsWalletCardUC_Factory create(
      Provider<WalletWs> walletWsProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<WalletWs> walletWsProvider2,
      Provider<CartManager> cartManagerProvider2,
      Provider<SessionData> sessionDataProvider2) {
    return new DeleteWsWalletCardUC_Factory(
        walletWsProvider,
        cartManagerProvider,
        sessionDataProvider,
        walletWsProvider2,
        cartManagerProvider2,
        sessionDataProvider2);
  }

  /**
   * Static so that other code can create a bare instance and inject its members separately.
   */
  public static DeleteWsWalletCardUC newInstance() {
    return new DeleteWsWalletCardUC();
  }
}
