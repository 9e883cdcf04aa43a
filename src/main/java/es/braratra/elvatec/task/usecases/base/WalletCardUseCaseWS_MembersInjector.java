/*
 * Fills the three injected fields of a WalletCardUseCaseWS from providers. The providers are held
 * at construction, and each injectMembers call asks every provider for a fresh get. The results
 * are assigned in a fixed order: wallet service, cart manager, session data. The static inject
 * methods each set one field and need no injector instance.
 */
package es.braratra.elvatec.task.usecases.base;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.manager.CartManager;

import javax.inject.Provider;

public final class WalletCardUseCaseWS_MembersInjector<Q extends UseCase.RequestValues, E>
    implements MembersInjector<WalletCardUseCaseWS<Q, E>> {
  private final Provider<WalletWs> walletWsProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  public WalletCardUseCaseWS_MembersInjector(
      Provider<WalletWs> walletWsProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<SessionData> sessionDataProvider) {
    this.walletWsProvider = walletWsProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  /**
   * Generic factory method; Q and E are fixed by the caller's target type, and the same provider
   * set works for any of them.
   */
  public static <Q extends UseCase.RequestValues, E> MembersInjector<WalletCardUseCaseWS<Q, E>> create(
      Provider<WalletWs> walletWsProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<SessionData> sessionDataProvider) {
    return new WalletCardUseCaseWS_MembersInjector<Q, E>(
        walletWsProvider, cartManagerProvider, sessionDataProvider);
  }

  /**
   * Calls each provider once per instance, so scoping decides whether instances share the objects
   * or get new ones.
   */
  @Override
  public void injectMembers(WalletCardUseCaseWS<Q, E> instance) {
    injectWalletWs(instance, walletWsProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  /**
   * Writes the protected field directly, which works because this class is in the same package as
   * the target.
   */
  public static <Q extends UseCase.RequestValues, E> void injectWalletWs(
      WalletCardUseCaseWS<Q, E> instance, WalletWs walletWs) {
    instance.walletWs = walletWs;
  }

  public static <Q extends UseCase.RequestValues, E> void injectCartManager(
      WalletCardUseCaseWS<Q, E> instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static <Q extends UseCase.RequestValues, E> void injectSessionData(
      WalletCardUseCaseWS<Q, E> instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
