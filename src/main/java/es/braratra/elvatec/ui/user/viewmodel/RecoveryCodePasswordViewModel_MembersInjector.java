/*
 * Fills the package-private mLoginRepository field of RecoveryCodePasswordViewModel from a
 * Provider. injectMembers asks the provider for a value on each call and hands it to the static
 * injectMLoginRepository. That method writes the field directly, which works because both classes
 * share a package.
 */
package es.braratra.elvatec.ui.user.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.data.repository.login.ILoginRepository;

import javax.inject.Provider;

public final class RecoveryCodePasswordViewModel_MembersInjector implements MembersInjector<RecoveryCodePasswordViewModel> {
  private final Provider<ILoginRepository> mLoginRepositoryProvider;

  public RecoveryCodePasswordViewModel_MembersInjector(Provider<ILoginRepository> mLoginRepositoryProvider) {
    this.mLoginRepositoryProvider = mLoginRepositoryProvider;
  }

  public static MembersInjector<RecoveryCodePasswordViewModel> create(
      Provider<ILoginRepository> mLoginRepositoryProvider) {
    return new RecoveryCodePasswordViewModel_MembersInjector(mLoginRepositoryProvider);
  }

  @Override
  public void injectMembers(RecoveryCodePasswordViewModel instance) {
    injectMLoginRepository(instance, mLoginRepositoryProvider.get());
  }

  public static void injectMLoginRepository(RecoveryCodePasswordViewModel instance,
      ILoginRepository mLoginRepository) {
    instance.mLoginRepository = mLoginRepository;
  }
}
