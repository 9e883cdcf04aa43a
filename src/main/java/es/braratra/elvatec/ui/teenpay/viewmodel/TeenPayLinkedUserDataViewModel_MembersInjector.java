/*
 * Sets the repository field of a TeenPayLinkedUserDataViewModel from a provider. injectMembers
 * takes one repository from mRepositoryProvider on each call and passes it to the static
 * injectMRepository, which does the actual write and can also be called directly with an instance
 * and repository already in hand.
 */
package es.braratra.elvatec.ui.teenpay.viewmodel;

import dagger.MembersInjector;

import es.braratra.elvatec.ui.teenpay.repository.TeenPayRepository;

import javax.inject.Provider;

/**
 * Injects mRepository into TeenPayLinkedUserDataViewModel.
 */
public final class TeenPayLinkedUserDataViewModel_MembersInjector
    implements MembersInjector<TeenPayLinkedUserDataViewModel> {
  /**
   * Queried on every injectMembers call, not cached here, so each injection gets whatever the
   * provider returns at that moment.
   */
  private final Provider<TeenPayRepository> mRepositoryProvider;

  public TeenPayLinkedUserDataViewModel_MembersInjector(
      Provider<TeenPayRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<TeenPayLinkedUserDataViewModel> create(
      Provider<TeenPayRepository> mRepositoryProvider) {
    return new TeenPayLinkedUserDataViewModel_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(TeenPayLinkedUserDataViewModel instance) {
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(TeenPayLinkedUserDataViewModel instance,
      TeenPayRepository mRepository) {
    // Plain field write, so mRepository must be visible to this package.
    instance.mRepository = mRepository;
  }
}
