/*
 * Sets the three injected fields of an existing WalletAddPhonePresenter. injectMembers asks each
 * provider for a value once per call and passes it to a static setter, which assigns the
 * presenter's package-visible field directly. The same static setters are used by
 * WalletAddPhonePresenter_Factory after it constructs a presenter. Fields are set in a fixed
 * order: session data, use-case handler, then the address use case.
 */
package es.braratra.elvatec.ui.wallet.presenter;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.task.usecases.CallWsAddOrUpdateUserAddressUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class WalletAddPhonePresenter_MembersInjector implements MembersInjector<WalletAddPhonePresenter> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider;

  public WalletAddPhonePresenter_MembersInjector(
      Provider<SessionData> sessionDataProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.callWsAddOrUpdateUserAddressUCProvider = callWsAddOrUpdateUserAddressUCProvider;
  }

  /**
   * Hands back the injector through the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<WalletAddPhonePresenter> create(
      Provider<SessionData> sessionDataProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<CallWsAddOrUpdateUserAddressUC> callWsAddOrUpdateUserAddressUCProvider) {
    return new WalletAddPhonePresenter_MembersInjector(sessionDataProvider, useCaseHandlerProvider, callWsAddOrUpdateUserAddressUCProvider);
  }

  /**
   * Every call pulls fresh values from the providers. Whether repeated calls give the same objects
   * depends on how each provider is bound.
   */
  @Override
  public void injectMembers(WalletAddPhonePresenter instance) {
    injectSessionData(instance, sessionDataProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectCallWsAddOrUpdateUserAddressUC(instance, callWsAddOrUpdateUserAddressUCProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null leaves the presenter's session data
   * null.
   */
  public static void injectSessionData(WalletAddPhonePresenter instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectUseCaseHandler(WalletAddPhonePresenter instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  /**
   * Stores the use case the presenter runs to add or update the user's address, as its name
   * indicates.
   */
  public static void injectCallWsAddOrUpdateUserAddressUC(WalletAddPhonePresenter instance,
      CallWsAddOrUpdateUserAddressUC callWsAddOrUpdateUserAddressUC) {
    instance.callWsAddOrUpdateUserAddressUC = callWsAddOrUpdateUserAddressUC;
  }
}
