/*
 * Builds CallWsWalletRegisterDeviceUC instances for Dagger. It keeps one Provider per injected
 * field, creates the object with its no-argument constructor and then sets each field through the
 * static setters of CallWsWalletRegisterDeviceUC_MembersInjector. Each get() asks every provider
 * again, so whether dependencies are shared between instances depends on how those providers are
 * scoped. The fields are assigned in a fixed order, walletWs first and getWsUserAddressBookUC
 * last, and the instance is returned only after all five are set.
 */
package es.braratra.elvatec.task.usecases;

import dagger.internal.Factory;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class CallWsWalletRegisterDeviceUC_Factory implements Factory<CallWsWalletRegisterDeviceUC> {
  private final Provider<WalletWs> walletWsProvider;

  private final Provider<UserWs> userWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider;

  public CallWsWalletRegisterDeviceUC_Factory(Provider<WalletWs> walletWsProvider,
      Provider<UserWs> userWsProvider, Provider<SessionData> sessionDataProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider) {
    this.walletWsProvider = walletWsProvider;
    this.userWsProvider = userWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getWsUserAddressBookUCProvider = getWsUserAddressBookUCProvider;
  }

  /**
   * Returns a new use case on each call; the factory keeps no instance.
   */
  @Override
  public CallWsWalletRegisterDeviceUC get() {
    CallWsWalletRegisterDeviceUC instance = newInstance();
    CallWsWalletRegisterDeviceUC_MembersInjector.injectWalletWs(instance, walletWsProvider.get());
    CallWsWalletRegisterDeviceUC_MembersInjector.injectUserWs(instance, userWsProvider.get());
    CallWsWalletRegisterDeviceUC_MembersInjector.injectSessionData(instance, sessionDataProvider.get());
    CallWsWalletRegisterDeviceUC_MembersInjector.injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    CallWsWalletRegisterDeviceUC_MembersInjector.injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
    return instance;
  }

  /**
   * Static entry point that takes the five providers in the same order as the constructor.
   */
  public static CallWsWalletRegisterDeviceUC_Factory create(Provider<WalletWs> walletWsProvider,
      Provider<UserWs> userWsProvider, Provider<SessionData> sessionDataProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider) {
    return new CallWsWalletRegisterDeviceUC_Factory(walletWsProvider, userWsProvider, sessionDataProvider, useCaseHandlerProvider, getWsUserAddressBookUCProvider);
  }

  /**
   * Creates the bare object with every injected field still null, so members must be injected
   * before it is executed.
   */
  public static CallWsWalletRegisterDeviceUC newInstance() {
    return new CallWsWalletRegisterDeviceUC();
  }
}
