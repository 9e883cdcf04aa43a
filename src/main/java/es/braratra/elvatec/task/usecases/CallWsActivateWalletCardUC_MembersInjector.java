/*
 * Fills the four injected fields of an existing CallWsActivateWalletCardUC. injectMembers pulls
 * one value from each provider per call and hands it to a static setter. The factory uses those
 * same setters after it constructs an instance itself. The setters assign the package-private
 * fields directly, which works because both classes share a package.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class CallWsActivateWalletCardUC_MembersInjector implements MembersInjector<CallWsActivateWalletCardUC> {
  private final Provider<WalletWs> walletWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  /**
   * Supplies the nested use case that onSuccess runs through the handler after each successful
   * activation.
   */
  private final Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider;

  public CallWsActivateWalletCardUC_MembersInjector(Provider<WalletWs> walletWsProvider,
      Provider<SessionData> sessionDataProvider, Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider) {
    this.walletWsProvider = walletWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.callWsCurrentUserUCProvider = callWsCurrentUserUCProvider;
  }

  public static MembersInjector<CallWsActivateWalletCardUC> create(
      Provider<WalletWs> walletWsProvider, Provider<SessionData> sessionDataProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider, Provider<CallWsCurrentUserUC> callWsCurrentUserUCProvider) {
    return new CallWsActivateWalletCardUC_MembersInjector(walletWsProvider, sessionDataProvider, useCaseHandlerProvider, callWsCurrentUserUCProvider);
  }

  @Override
  public void injectMembers(CallWsActivateWalletCardUC instance) {
    injectWalletWs(instance, walletWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectCallWsCurrentUserUC(instance, callWsCurrentUserUCProvider.get());
  }

  public static void injectWalletWs(CallWsActivateWalletCardUC instance, WalletWs walletWs) {
    instance.walletWs = walletWs;
  }

  public static void injectSessionData(CallWsActivateWalletCardUC instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectUseCaseHandler(CallWsActivateWalletCardUC instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  /**
   * Whatever instance is passed here is the one onSuccess later hands to the use case handler for
   * the user refresh.
   */
  public static void injectCallWsCurrentUserUC(CallWsActivateWalletCardUC instance,
      CallWsCurrentUserUC callWsCurrentUserUC) {
    instance.callWsCurrentUserUC = callWsCurrentUserUC;
  }
}
