/*
 * A Dagger Factory for SetAsDefaultCardWsWalletUC that holds two providers each for the wallet
 * service, the cart manager and the session data. get() calls the empty constructor and then
 * writes the first set through the WalletCardUseCaseWS injector and the second through this
 * class's own injector, so both the base-class fields and the same-named fields the subclass
 * declares get filled.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.base.WalletCardUseCaseWS_MembersInjector;

import javax.inject.Provider;

public final class SetAsDefaultCardWsWalletUC_Factory implements Factory<SetAsDefaultCardWsWalletUC> {
  private final Provider<WalletWs> walletWsProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  /**
   * Second provider set, which feeds the fields that SetAsDefaultCardWsWalletUC declares itself.
   */
  private final Provider<WalletWs> walletWsProvider2;

  private final Provider<CartManager> cartManagerProvider2;

  private final Provider<SessionData> sessionDataProvider2;

  public SetAsDefaultCardWsWalletUC_Factory(Provider<WalletWs> walletWsProvider,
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

  @Override
  public SetAsDefaultCardWsWalletUC get() {
    // Base-class fields are filled before the subclass's own. Each provider is asked once per
    // instance, so the two sets may hand out different objects unless their bindings are scoped.
    SetAsDefaultCardWsWalletUC instance = newInstance();
    WalletCardUseCaseWS_MembersInjector.injectWalletWs(instance, walletWsProvider.get());
    WalletCardUseCaseWS_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
    WalletCardUseCaseWS_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    // Inside the use case, createCall reads walletWs; that name resolves to the subclass's own
    // field, which is the one set on this line.
    SetAsDefaultCardWsWalletUC_MembersInjector.injectWalletWs(instance, walletWsProvider2.get());
    SetAsDefaultCardWsWalletUC_MembersInjector.injectCartManager(instance, cartManagerProvider2.get());
    SetAsDefaultCardWsWalletUC_MembersInjector.injectSessionData(instance, sessionDataProvider2.get());
    return instance;
  }

  public static SetAsDefaultCardWsWalletUC_Factory create(Provider<WalletWs> walletWsProvider,
      Provider<CartManager> cartManagerProvider, Provider<SessionData> sessionDataProvider,
      Provider<WalletWs> walletWsProvider2, Provider<CartManager> cartManagerProvider2,
      Provider<SessionData> sessionDataProvider2) {
    // The argument order must match the constructor: the three base-class providers first, then
    // this class's three.
    return new SetAsDefaultCardWsWalletUC_Factory(walletWsProvider, cartManagerProvider, sessionDataProvider, walletWsProvider2, cartManagerProvider2, sessionDataProvider2);
  }

  /**
   * Returns an instance with every injected field still null.
   */
  public static SetAsDefaultCardWsWalletUC newInstance() {
    return new SetAsDefaultCardWsWalletUC();
  }
}
