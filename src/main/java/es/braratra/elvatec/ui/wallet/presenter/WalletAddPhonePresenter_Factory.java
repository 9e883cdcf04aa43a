/*
 * Builds ready-to-use WalletAddPhonePresenter objects for Dagger. get() first creates a bare
 * presenter with its no-argument constructor. It then fills its three fields through the static
 * setters of WalletAddPhonePresenter_MembersInjector, in this order: session data, use-case
 * handler, address use case. Each get() asks every provider for a value again.
 */
package es.braratra.elvatec.ui.wallet.presenter;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.task.usecases.CallWsAddOrUpdateUserAddressUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class WalletAddPhonePresenter_Factory implements Factory<WalletAddPhonePresenter> {
  /**
   * Supplies the SessionData that get() places on each new presenter.
   */
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider;

  public WalletAddPhonePresenter_Factory(
      Provider<SessionData> sessionDataProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.callWsAddOrUpdateUserAddressUCProvider = callWsAddOrUpdateUserAddressUCProvider;
  }

  /**
   * The presenter's fields stay null until the three setter calls below have run, so the instance
   * is returned only after all of them.
   */
  @Override
  public WalletAddPhonePresenter get() {
    WalletAddPhonePresenter instance = newInstance();
    WalletAddPhonePresenter_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    WalletAddPhonePresenter_MembersInjector.injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    WalletAddPhonePresenter_MembersInjector.injectCallWsAddOrUpdateUserAddressUC(instance, callWsAddOrUpdateUserAddressUCProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; no provider is asked for a value until get() runs.
   */
  public static WalletAddPhonePresenter_Factory create(Provider<SessionData> sessionDataProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider) {
    return new WalletAddPhonePresenter_Factory(sessionDataProvider, useCaseHandlerProvider, callWsAddOrUpdateUserAddressUCProvider);
  }

  /**
   * Creates a presenter with nothing injected, so a caller that uses it directly must set the
   * three fields itself.
   */
  public static WalletAddPhonePresenter newInstance() {
    return new WalletAddPhonePresenter();
  }
}
