/*
 * Fills the repository field of a TeenPayViewModel. injectMembers takes one repository from the
 * provider per call and passes it to injectMRepository, the static setter that performs the write.
 */
package es.braratra.elvatec.ui.teenpay.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.teenpay.repository.TeenPayRepository;

import javax.inject.Provider;

/**
 * Injects mRepository into TeenPayViewModel.
 */
public final class TeenPayViewModel_MembersInjector implements MembersInjector<TeenPayViewModel> {
  private final Provider<TeenPayRepository> mRepositoryProvider;

  public TeenPayViewModel_MembersInjector(Provider<TeenPayRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<TeenPayViewModel> create(
      Provider<TeenPayRepository> mRepositoryProvider) {
    return new TeenPayViewModel_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(TeenPayViewModel instance) {
    // The provider is asked again on every injection; nothing is cached.
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(TeenPayViewModel instance, TeenPayRepository mRepository) {
    // Direct field write, so mRepository must not be private.
    instance.mRepository = mRepository;
  }
}
