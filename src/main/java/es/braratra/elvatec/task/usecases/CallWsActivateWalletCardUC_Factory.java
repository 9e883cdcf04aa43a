/*
 * Builds CallWsActivateWalletCardUC instances for the dependency graph. get calls the no-argument
 * constructor and then sets walletWs, sessionData, useCaseHandler and callWsCurrentUserUC, in that
 * order, through the members injector's static setters. Every call to get asks each provider
 * again, so each instance receives what its providers return at that moment, including the nested
 * current-user use case.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class CallWsActivateWalletCardUC_Factory implements Factory<CallWsActivateWalletCardUC> {
  private final Provider<WalletWs> walletWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  /**
   * The nested use case comes from its own provider, so the activation use case never constructs
   * it itself.
   */
  private final Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider;

  public CallWsActivateWalletCardUC_Factory(Provider<WalletWs> walletWsProvider,
      Provider<SessionData> sessionDataProvider, Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider) {
    this.walletWsProvider = walletWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.callWsCurrentUserUCProvider = callWsCurrentUserUCProvider;
  }

  @Override
  public CallWsActivateWalletCardUC get() {
    // All four injected fields stay null until the setters below run, so the instance should not
    // be used before get returns.
    CallWsActivateWalletCardUC instance = newInstance();
    CallWsActivateWalletCardUC_MembersInjector.injectWalletWs(instance, walletWsProvider.get());
    CallWsActivateWalletCardUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    CallWsActivateWalletCardUC_MembersInjector.injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    CallWsActivateWalletCardUC_MembersInjector.injectCallWsCurrentUserUC(instance, callWsCurrentUserUCProvider.get());
    return instance;
  }

  public static CallWsActivateWalletCardUC_Factory create(Provider<WalletWs> walletWsProvider,
      Provider<SessionData> sessionDataProvider, Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider) {
    return new CallWsActivateWalletCardUC_Factory(walletWsProvider, sessionDataProvider, useCaseHandlerProvider, callWsCurrentUserUCProvider);
  }

  public static CallWsActivateWalletCardUC newInstance() {
    return new CallWsActivateWalletCardUC();
  }
}
