/*
 * Creates CallWsSaveWalletDataUC with its five injected fields filled. The factory keeps one
 * provider per dependency. get() calls the no-argument constructor and then, through the static
 * setters of CallWsSaveWalletDataUC_MembersInjector, assigns the wallet service, cart manager,
 * session data, use case handler and the nested current-user use case. Every get() builds a new
 * use case, and the nested CallWsCurrentUserUC is whatever its provider returns at that moment.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class CallWsSaveWalletDataUC_Factory implements Factory<CallWsSaveWalletDataUC> {
  private final Provider<WalletWs> walletWsProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider;

  public CallWsSaveWalletDataUC_Factory(Provider<WalletWs> walletWsProvider,
      Provider<CartManager> cartManagerProvider, Provider<SessionData> sessionDataProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider) {
    this.walletWsProvider = walletWsProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.callWsCurrentUserUCProvider = callWsCurrentUserUCProvider;
  }

  @Override
  public CallWsSaveWalletDataUC get() {
    // The fields are assigned after construction, so the use case's constructor must not touch
    // them.
    CallWsSaveWalletDataUC instance = newInstance();
    CallWsSaveWalletDataUC_MembersInjector.injectWalletWs(instance, walletWsProvider.get());
    CallWsSaveWalletDataUC_MembersInjector.injectCartManager(instance, cartManagerProvider.get());
    CallWsSaveWalletDataUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    CallWsSaveWalletDataUC_MembersInjector.injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    // The current-user use case comes from its own provider and is the one that onSuccess later
    // runs for the background refresh.
    CallWsSaveWalletDataUC_MembersInjector.injectCallWsCurrentUserUC(instance, callWsCurrentUserUCProvider.get());
    return instance;
  }

  public static CallWsSaveWalletDataUC_Factory create(Provider<WalletWs> walletWsProvider,
      Provider<CartManager> cartManagerProvider, Provider<SessionData> sessionDataProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider) {
    return new CallWsSaveWalletDataUC_Factory(walletWsProvider, cartManagerProvider, sessionDataProvider, useCaseHandlerProvider, callWsCurrentUserUCProvider);
  }

  /**
   * Plain construction without injection; a caller using this directly must set the fields itself,
   * or createCall and onSuccess will find them null.
   */
  public static CallWsSaveWalletDataUC newInstance() {
    return new CallWsSaveWalletDataUC();
  }
}
