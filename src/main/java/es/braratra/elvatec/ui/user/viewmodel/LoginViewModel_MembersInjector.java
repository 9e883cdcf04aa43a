/*
 * Provides LoginViewModel with its login repository and session data through Dagger's
 * MembersInjector contract. injectMembers takes a value from each provider at call time, login
 * repository first, and hands it to a static setter that writes the view model's field directly.
 * Those fields must therefore be reachable from this package. The static setters can also be
 * called on their own to set one field.
 */
package es.braratra.elvatec.ui.user.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.repository.login.ILoginRepository;

import javax.inject.Provider;

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<ILoginRepository> loginRepositoryProvider;

  private final Provider<SessionData> sessionDataProvider;

  public LoginViewModel_MembersInjector(Provider<ILoginRepository> loginRepositoryProvider,
      Provider<SessionData> sessionDataProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static MembersInjector<LoginViewModel> create(
      Provider<ILoginRepository> loginRepositoryProvider,
      Provider<SessionData> sessionDataProvider) {
    return new LoginViewModel_MembersInjector(loginRepositoryProvider, sessionDataProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    injectLoginRepository(instance, loginRepositoryProvider.get());
    injectSessionData(instance, sessionDataProvider.get());
  }

  public static void injectLoginRepository(LoginViewModel instance,
      ILoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }

  public static void injectSessionData(LoginViewModel instance, SessionData sessionData) {
    instance.sessionData = sessionData;
  }
}
