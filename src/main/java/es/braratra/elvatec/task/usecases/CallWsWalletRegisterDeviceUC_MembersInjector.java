/*
 * Fills the five @Inject fields of an existing CallWsWalletRegisterDeviceUC. injectMembers takes a
 * value from each stored Provider and hands it to the matching static setter.
 * CallWsWalletRegisterDeviceUC_Factory calls those same setters directly, so it needs no injector
 * instance. The setters write the fields directly, which works because the fields are
 * package-visible and this class is in the same package as the use case.
 */
package es.braratra.elvatec.task.usecases;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.data.ws.WalletWs;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class CallWsWalletRegisterDeviceUC_MembersInjector implements MembersInjector<CallWsWalletRegisterDeviceUC> {
  private final Provider<WalletWs> walletWsProvider;

  private final Provider<UserWs> userWsProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<UseCaseHandler> useCaseHandlerProvider;

  private final Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider;

  public CallWsWalletRegisterDeviceUC_MembersInjector(Provider<WalletWs> walletWsProvider,
      Provider<UserWs> userWsProvider, Provider<SessionData> sessionDataProvider,
      Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider) {
    this.walletWsProvider = walletWsProvider;
    this.userWsProvider = userWsProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.useCaseHandlerProvider = useCaseHandlerProvider;
    this.getWsUserAddressBookUCProvider = getWsUserAddressBookUCProvider;
  }

  public static MembersInjector<CallWsWalletRegisterDeviceUC> create(
      Provider<WalletWs> walletWsProvider, Provider<UserWs> userWsProvider,
      Provider<SessionData> sessionDataProvider, Provider<UseCaseHandler> useCaseHandlerProvider,
      Provider<GetWsUserAddressBookUC> getWsUserAddressBookUCProvider) {
    return new CallWsWalletRegisterDeviceUC_MembersInjector(walletWsProvider, userWsProvider, sessionDataProvider, useCaseHandlerProvider, getWsUserAddressBookUCProvider);
  }

  /**
   * Calling this again replaces every field with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(CallWsWalletRegisterDeviceUC instance) {
    injectWalletWs(instance, walletWsProvider.get());
    injectUserWs(instance, userWsProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
    injectUseCaseHandler(instance, useCaseHandlerProvider.get());
    injectGetWsUserAddressBookUC(instance, getWsUserAddressBookUCProvider.get());
  }

  /**
   * Plain assignment with no null check: passing null leaves the field null until the next
   * injection.
   */
  public static void injectWalletWs(CallWsWalletRegisterDeviceUC instance, WalletWs walletWs) {
    instance.walletWs = walletWs;
  }

  public static void injectUserWs(CallWsWalletRegisterDeviceUC instance, UserWs userWs) {
    instance.userWs = userWs;
  }

  public static void injectSessionData(CallWsWalletRegisterDeviceUC instance,
      SessionData sessionData) {
    instance.sessionData = sessionData;
  }

  public static void injectUseCaseHandler(CallWsWalletRegisterDeviceUC instance,
      UseCaseHandler useCaseHandler) {
    instance.useCaseHandler = useCaseHandler;
  }

  /**
   * This is the use case that executeUseCase runs through the handler when the session address's
   * existsPhone() is null.
   */
  public static void injectGetWsUserAddressBookUC(CallWsWalletRegisterDeviceUC instance,
      GetWsUserAddressBookUC getWsUserAddressBookUC) {
    instance.getWsUserAddressBookUC = getWsUserAddressBookUC;
  }
}
