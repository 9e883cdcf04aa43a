/*
 * Fills the five injectable fields of a WalletPinPresenter from providers given at construction.
 * injectMembers asks each provider for one value and passes it to a static setter that assigns the
 * presenter's field directly. Those setters can also be used alone. Values are fetched on each
 * call, so each injection gets whatever the provider's binding yields.
 */
package es.braratra.elvatec.ui.wallet.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.WalletManager;
import es.braratra.elvatec.task.usecases.CallWsLogoutUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class WalletPinPresenter_MembersInjector implements MembersInjector<WalletPinPresenter> {

  /**
   * Held for the injector's lifetime and not checked for null here, so a missing provider fails
   * only when injectMembers calls get.
   */
  private final Provider<SessionData> sessionDataProvider;
  private final Provider<WalletManager> walletManagerProvider;
  private final Provider<CallWsLogoutUC> callWsLogoutUCProvider;
  private final Provider<UseCaseHandler> useCaseHandlerProvider;
  private final Provider<NavigationManager> navigationManagerProvider;

  public WalletPinPresenter_MembersInjector(Provider<SessionData> sessionDataProvider,
      Provider<WalletManager> walletManagerProvider,
      Provider<CallWsLogoutUC> callWsLogoutUCProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.walletManagerProvider = walletManagerProvider;
    this.callWsLogoutUCProvider = callWsLogoutUCProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  /**
   * Same as calling the constructor with the providers in the same order.
   */
  public static MembersInjector<WalletPinPresenter> create(Provider<SessionData> sessionDataProvider,
      Provider<WalletManager> walletManagerProvider,
      Provider<CallWsLogoutUC> callWsLogoutUCProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new WalletPinPresenter_MembersInjector(sessionDataProvider, walletManagerProvider, callWsLogoutUCProvider, useCaseHandlerProvider, navigationManagerProvider);
  }

  @Override
  public void injectMembers(WalletPinPresenter instance) {
    // The use case handler is set before the navigation manager, the reverse of their declaration
    // order in the presenter; each step is an independent assignment.
    injectSessionData(instance, sessionDataProvider.get());
    injectWalletManager(instance, walletManagerProvider.get());
    injectCallWsLogoutUC(instance, callWsLogoutUCProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * Assigns the package-visible field, replacing any value already there.
   */
  public static void injectSessionData(WalletPinPresenter instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectWalletManager(WalletPinPresenter instance,
      WalletManager walletManager) {
    instance.walletManager = walletManager;
  }

  public static void injectCallWsLogoutUC(WalletPinPresenter instance,
      CallWsLogoutUC callWsLogoutUC) {
    instance.callWsLogoutUC = callWsLogoutUC;
  }

  public static void injectUseCaseHandler(WalletPinPresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  /**
   * Last field set by injectMembers; the presenter uses it when pinConfirmation succeeds.
   */
  public static void injectNavigationManager(WalletPinPresenter instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
