/*
 * Injects a LoginChineseValidationViewModel's session data, SMS repository, navigation manager and
 * login repository through Dagger's MembersInjector contract. The constructor and create store one
 * provider per dependency. injectMembers calls get() on each provider and passes the result to a
 * static setter that assigns the matching view model field directly. Those fields must therefore
 * be visible from this package, and the setter names carry the field names, including the m
 * prefix.
 */
package es.braratra.elvatec.ui.user.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.chinese_login.SmsRepository;
import es.braratra.elvatec.data.repository.login.ILoginRepository;
import es.braratra.elvatec.manager.NavigationManager;

import javax.inject.Provider;

public final class LoginChineseValidationViewModel_MembersInjector implements MembersInjector<LoginChineseValidationViewModel> {
  private final Provider<SessionData> mSessionDataProvider;

  private final Provider<SmsRepository> mSmsChineseRepositoryProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<ILoginRepository> loginRepositoryProvider;

  public LoginChineseValidationViewModel_MembersInjector(
      Provider<SessionData> mSessionDataProvider,
      Provider<SmsRepository> mSmsChineseRepositoryProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<ILoginRepository> loginRepositoryProvider) {
    this.mSessionDataProvider = mSessionDataProvider;
    this.mSmsChineseRepositoryProvider = mSmsChineseRepositoryProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  public static MembersInjector<LoginChineseValidationViewModel> create(
      Provider<SessionData> mSessionDataProvider,
      Provider<SmsRepository> mSmsChineseRepositoryProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<ILoginRepository> loginRepositoryProvider) {
    // Providers are passed on in the constructor's order: session data, SMS repository, navigation
    // manager, login repository.
    return new LoginChineseValidationViewModel_MembersInjector(mSessionDataProvider, mSmsChineseRepositoryProvider, mNavigationManagerProvider, loginRepositoryProvider);
  }

  @Override
  public void injectMembers(LoginChineseValidationViewModel instance) {
    // Fields are set one after another in this order. If any provider's get() throws, the
    // remaining fields of the instance stay unset.
    injectMSessionData(instance, mSessionDataProvider.get());
    injectMSmsChineseRepository(instance, mSmsChineseRepositoryProvider.get());
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
    injectLoginRepository(instance, loginRepositoryProvider.get());
  }

  public static void injectMSessionData(LoginChineseValidationViewModel instance,
      SessionData mSessionData) {
    instance.mSessionData = mSessionData;
  }

  public static void injectMSmsChineseRepository(LoginChineseValidationViewModel instance,
      SmsRepository mSmsChineseRepository) {
    instance.mSmsChineseRepository = mSmsChineseRepository;
  }

  public static void injectMNavigationManager(LoginChineseValidationViewModel instance,
      NavigationManager mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }

  public static void injectLoginRepository(LoginChineseValidationViewModel instance,
      ILoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }
}
