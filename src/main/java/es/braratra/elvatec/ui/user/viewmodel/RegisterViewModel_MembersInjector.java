/*
 * Fills six dependencies into an already constructed RegisterViewModel for Dagger members
 * injection. Each dependency has its own Provider, and the providers are kept unused until
 * injectMembers runs. injectMembers then asks each provider for a value and passes it to a
 * matching static setter, which writes the view model's field directly. The static setters can
 * also be called alone to set a single field. Whether get() returns a new or shared object depends
 * on how that dependency is bound in the graph, not on this class.
 */
package es.braratra.elvatec.ui.user.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.CallWsRegisterUC;
import es.braratra.elvatec.task.usecases.GetWsUserAddressBookUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;

import javax.inject.Provider;

public final class RegisterViewModel_MembersInjector implements MembersInjector<RegisterViewModel> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<CallWsRegisterUC> mCallWsRegisterUCProvider;

  private final Provider<UseCaseHandler> mUseCaseHandlerProvider;

  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<GetWsUserAddressBookUC> mGetWsUserAddressBookUCProvider;

  private final Provider<CartManager> cartManagerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created at construction.
   */
  public RegisterViewModel_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<CallWsRegisterUC> mCallWsRegisterUCProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<GetWsUserAddressBookUC> mGetWsUserAddressBookUCProvider,
      Provider<CartManager> cartManagerProvider) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mCallWsRegisterUCProvider = mCallWsRegisterUCProvider;
    this.mUseCaseHandlerProvider = mUseCaseHandlerProvider;
    this.mSessionDataProvider = mSessionDataProvider;
    this.mGetWsUserAddressBookUCProvider = mGetWsUserAddressBookUCProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the MembersInjector interface
   * type.
   */
  public static MembersInjector<RegisterViewModel> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<CallWsRegisterUC> mCallWsRegisterUCProvider,
      Provider<UseCaseHandler> mUseCaseHandlerProvider,
      Provider<SessionData> mSessionDataProvider,
      Provider<GetWsUserAddressBookUC> mGetWsUserAddressBookUCProvider,
      Provider<CartManager> cartManagerProvider) {
    return new RegisterViewModel_MembersInjector(mAnalyticsManagerProvider, mCallWsRegisterUCProvider, mUseCaseHandlerProvider, mSessionDataProvider, mGetWsUserAddressBookUCProvider, cartManagerProvider);
  }

  @Override
  public void injectMembers(RegisterViewModel instance) {
    // Providers are called in declaration order. If one get() throws, the fields before it are
    // already set and the later ones stay unset.
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMCallWsRegisterUC(instance, mCallWsRegisterUCProvider.get());
    injectMUseCaseHandler(instance, mUseCaseHandlerProvider.get());
    injectMSessionData(instance, mSessionDataProvider.get());
    injectMGetWsUserAddressBookUC(instance, mGetWsUserAddressBookUCProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
  }

  public static void injectMAnalyticsManager(RegisterViewModel instance,
      AnalyticsManager mAnalyticsManager) {
    // Assigns the field directly rather than through a setter, so RegisterViewModel's fields must
    // be visible within this package.
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMCallWsRegisterUC(RegisterViewModel instance,
      CallWsRegisterUC mCallWsRegisterUC) {
    instance.mCallWsRegisterUC = mCallWsRegisterUC;
  }

  public static void injectMUseCaseHandler(RegisterViewModel instance,
      UseCaseHandler mUseCaseHandler) {
    instance.mUseCaseHandler = mUseCaseHandler;
  }

  public static void injectMSessionData(RegisterViewModel instance, SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }

  public static void injectMGetWsUserAddressBookUC(RegisterViewModel instance,
      GetWsUserAddressBookUC mGetWsUserAddressBookUC) {
    instance.mGetWsUserAddressBookUC = mGetWsUserAddressBookUC;
  }

  public static void injectCartManager(RegisterViewModel instance, CartManager cartManager) {
    instance.cartManager = cartManager;
  }
}
